// Stand-in for the portal host: servlet addresses under the setting ServletURI.
package com.dassault_systemes.catjsystem;

import portalshell.Portal;

public class CATServletManager
{
	public static String getURI(CATSession session, String servlet)
	{
		return Portal.get().setting("ServletURI") + "/" + servlet;
	}
}
