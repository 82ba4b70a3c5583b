// Stand-in for the portal host: portal identifiers of stored objects and their names.
package com.dassault_systemes.pprnblcabase.utils;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import portalshell.Portal;

public class LCAJPortalUtils
{
	public static PortalUID getPortalUID(CATSession session, ENOVIDataObject object)
	{
		return new PortalUID(object.getObjectUUID(), object.getObjectType());
	}

	/** The portal identifier of a stored object's UUID, or null. */
	public static PortalUID getUUIDPortalUID(CATSession session, String uuid)
	{
		ENOVIDataObject object = Portal.get().resolve(uuid);
		return object == null ? null : getPortalUID(session, object);
	}

	public static String getObjectName(CATSession session, PortalUID uid, int maxLength)
	{
		String name = Portal.get().resolve(uid.getUUID()).getObjectName();
		return name.length() > maxLength ? name.substring(0, maxLength) : name;
	}
}
