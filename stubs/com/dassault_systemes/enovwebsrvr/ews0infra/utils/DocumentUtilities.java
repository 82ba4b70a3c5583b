// Stand-in for the portal host's server: reads a stored document's file (obj.UUID.file in the data).
package com.dassault_systemes.enovwebsrvr.ews0infra.utils;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;
import portalshell.Portal;

public class DocumentUtilities
{
	public static byte[] extractFileByUUID(String uuid, ENOVILogonToken token)
	{
		return Portal.get().fileContent(uuid);
	}

	public static VaultDocInputStream getVaultDocInputStream(ENOVIDataObject object, ENOVILogonToken token)
	{
		byte[] content = Portal.get().fileContent(object.getObjectUUID());
		return content == null ? null : new VaultDocInputStream(content);
	}
}
