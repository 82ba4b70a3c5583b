// Stand-in for the portal host's server: method tracing, silent unless the setting WSTrace=true.
package com.dassault_systemes.enovwebsrvr.ews0infra.utils;

import portalshell.Portal;

public class WSTrace
{
	private final String _name;

	WSTrace(String name)
	{
		_name = name;
	}

	public boolean isEnabled()
	{
		return Portal.get() != null && "true".equalsIgnoreCase(Portal.get().setting("WSTrace"));
	}

	public void println(String text)
	{
		if (isEnabled())
			System.err.println("[trace " + _name + "] " + text);
	}

	public void printError(Object error)
	{
		if (isEnabled())
			System.err.println("[trace error " + _name + "] " + error);
	}

	public void endMethod()
	{
		println("end");
	}
}
