// Stand-in for the portal host: a user's session (properties, volatile properties, logon token,
// the current selection and the hookup the portal frame registered).
package com.dassault_systemes.catjsystem;

import com.dassault_systemes.catjdialog.CATHookup;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;

import java.util.Hashtable;

public class CATSession
{
	private final Hashtable<String, Object> _properties = new Hashtable<>();
	private final Hashtable<String, Object> _volatile = new Hashtable<>();
	private final ENOVILogonToken _token;
	/** Set by the portal shell's hookup command. */
	public CATHookup hookup;
	/** The selected UUIDs, and the type of the list they were selected in. */
	public String[] selection = new String[0];
	public String viewType;

	public CATSession(ENOVILogonToken token)
	{
		_token = token;
	}

	public ENOVILogonToken getLogonToken()
	{
		return _token;
	}

	public Object getProperty(String name)
	{
		return _properties.get(name);
	}

	public void setProperty(String name, Object value)
	{
		_properties.put(name, value);
	}

	public void removeProperty(String name)
	{
		_properties.remove(name);
	}

	public Object getVolatileProperty(String name)
	{
		return _volatile.get(name);
	}

	public void setVolatileProperty(String name, Object value)
	{
		_volatile.put(name, value);
	}
}
