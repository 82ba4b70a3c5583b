// Stand-in for the portal host's server: a stored document's file from the vault.
package com.dassault_systemes.enovwebsrvr.ews0infra.utils;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;
import portalshell.Portal;

import java.io.FileOutputStream;
import java.io.IOException;

public class VaultUtilities
{
	public static byte[] getFileFromVault(String uuid, ENOVILogonToken token)
	{
		return Portal.get().fileContent(uuid);
	}

	public static void getFileFromVault(String file, String uuid, ENOVILogonToken token) throws IOException
	{
		try (FileOutputStream out = new FileOutputStream(file))
		{
			out.write(getFileFromVault(uuid, token));
		}
	}
}
