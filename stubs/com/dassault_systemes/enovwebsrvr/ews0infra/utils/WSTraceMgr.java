// Stand-in for the portal host's server: starts traces; see WSTrace.
package com.dassault_systemes.enovwebsrvr.ews0infra.utils;

public class WSTraceMgr
{
	private static final WSTrace GLOBAL = new WSTrace("global");

	public static WSTrace startMethod(String traceName, String method)
	{
		WSTrace trace = new WSTrace(traceName);
		trace.println("start " + method);
		return trace;
	}

	public static void println(String text)
	{
		GLOBAL.println(text);
	}

	public static void printError(Object error)
	{
		GLOBAL.printError(error);
	}
}
