// Stand-in for the portal host's server: host settings from the data file (setting.FILE.KEY).
package com.dassault_systemes.enovwebsrvr.ews0infra.utils;

import portalshell.Portal;

public class PropertyManager
{
	public static String getStringValue(String file, String key)
	{
		return getStringValue(file, key, null);
	}

	public static String getStringValue(String file, String key, String defaultValue)
	{
		String value = Portal.get().setting(file + "." + key);
		return value == null ? defaultValue : value;
	}
}
