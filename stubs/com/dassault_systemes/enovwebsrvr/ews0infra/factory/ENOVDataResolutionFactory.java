// Stand-in for the portal host's server: resolves UUIDs to client copies of stored objects.
package com.dassault_systemes.enovwebsrvr.ews0infra.factory;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;
import portalshell.Portal;

public class ENOVDataResolutionFactory
{
	public static Engine getDataResolutionEngine(ENOVILogonToken token)
	{
		return new Engine();
	}

	public static class Engine
	{
		public ENOVIDataObject getObjectFromUUID(String uuid)
		{
			return Portal.get().resolve(uuid);
		}
	}
}
