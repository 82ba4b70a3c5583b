// Stand-in for the portal host: the base of a menu command. The host puts the selected UUIDs
// under "UUIDs" in _parms, with the parameters of the menu entry.
package com.dassault_systemes.pprnblcabase.command;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;
import com.dassault_systemes.pprnblcabase.utils.LCAJPortalUtils;
import portalshell.Portal;

import java.util.Hashtable;

public abstract class LCABaseCommand
{
	public Hashtable<String, Object> _parms = new Hashtable<>();

	public abstract void execute(CATSession session);

	public Object getParameter(String name)
	{
		return _parms.get(name);
	}

	protected String[] getUUIDs(CATSession session)
	{
		return (String[])_parms.get("UUIDs");
	}

	protected ENOVIDataObject[] getObjects(CATSession session)
	{
		String[] uuids = getUUIDs(session);
		ENOVIDataObject[] objects = new ENOVIDataObject[uuids == null ? 0 : uuids.length];
		for (int i = 0; i < objects.length; i++)
			objects[i] = Portal.get().resolve(uuids[i]);
		return objects;
	}

	/** The UUID when exactly one object is selected, else null. */
	protected String getSingleObjectUUID(CATSession session)
	{
		String[] uuids = getUUIDs(session);
		return uuids != null && uuids.length == 1 ? uuids[0] : null;
	}

	protected ENOVIDataObject getSingleObject(CATSession session)
	{
		return Portal.get().resolve(getSingleObjectUUID(session));
	}

	protected PortalUID[] getPortalUIDs(CATSession session)
	{
		ENOVIDataObject[] objects = getObjects(session);
		PortalUID[] uids = new PortalUID[objects.length];
		for (int i = 0; i < uids.length; i++)
			uids[i] = objects[i] == null ? null : LCAJPortalUtils.getPortalUID(session, objects[i]);
		return uids;
	}

	protected void replaceParmUUIDs(Hashtable parms, String[] uuids)
	{
		parms.put("UUIDs", uuids);
	}

	protected ENOVILogonToken getLogonToken(CATSession session)
	{
		return session.getLogonToken();
	}

	protected void showStatusMessage(CATSession session, boolean ok)
	{
		Portal.get().status(ok);
	}

	protected void raiseObjectUpdatedNotification(CATSession session, ENOVIDataObject object)
	{
		Portal.get().objectUpdated(object);
	}

	/** Stacks a dialog; params are key=value pairs separated by ';' (or an object's UUID). */
	protected void stackDialog(CATSession session, String name, String params, boolean autoClose)
	{
		Portal.get().dialogs.stack(name, null, params, this);
	}

	protected void stackSingleObjectDialog(CATSession session, String name, String params, boolean autoClose)
	{
		Portal.get().dialogs.stack(name, getSingleObjectUUID(session), params, this);
	}

	protected void stackSingleObjectDialog(CATSession session, String name, String params)
	{
		stackSingleObjectDialog(session, name, params, false);
	}

	protected void stackSingleObjectDialog(CATSession session, String name, boolean autoClose)
	{
		stackSingleObjectDialog(session, name, null, autoClose);
	}

	protected void stackEntityDialog(CATSession session, String name, String params, boolean autoClose)
	{
		Portal.get().dialogs.stack(name, null, params, this);
	}

	protected void activateMultiObjectDialog(CATSession session, String name, String params, boolean autoClose)
	{
		String[] uuids = getUUIDs(session);
		Portal.get().dialogs.stack(name, uuids == null ? null : String.join(",", uuids), params, this);
	}
}
