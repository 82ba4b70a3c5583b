/*
 * Activates the selected processes with a WFProcessStateChange command that carries only their
 * UUIDs. It reports messages and status in the same way as the other state-change commands. On
 * success it notifies that the returned object was updated. When that object is not null, it also
 * sends a hookup notification naming wfProcessGraph2, so a listening graph view can redraw.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfactivate;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjdialog.CATHookup;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;
import com.dassault_systemes.pprnblcabase.notifications.LCAHookupNotification;
import com.dassault_systemes.pprnblcabase.utils.LCAJPortalUtils;
import com.dassault_systemes.pprnblcabase.utils.MessageStack;

/**
 * Activate a workflow process.
 */
public class WFProcess extends LCABaseCommand
{
	private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFProcess.Activate";

	public void execute(CATSession session)
	{
		WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "WFProcess.Activate::execute");
		try
		{
			// Get selected objects
			String[] uuids = getUUIDs(session);
			if ((uuids == null) || (uuids.length == 0))
			{
				trace.println("No objects");
				return;
			}

			ENOVIClientCommand command = ENOVCommandFactory.createClientCommand(
				"WFProcessStateChange", getLogonToken(session));
			command.setUUIDParameter("objects", uuids);
			boolean status = command.execute();
			MessageStack.pushMessages(command, session);
			trace.println("WFProcessStateChange result = " + status);
			showStatusMessage(session, status);

			if (status)
			{
				ENOVIDataObject object = command.getObjectResult("object");
				raiseObjectUpdatedNotification(session, object);

				// Relaunch the graph view for this workflow process
				if (object != null)
				{
					// Get the portal UID
					PortalUID[] uids = new PortalUID[] { LCAJPortalUtils.getPortalUID(
						session, object) };
					// The notification wraps the object's portal UID in a one-element array
					// together with the target name wfProcessGraph2.
					LCAHookupNotification lcaNotify = new LCAHookupNotification(uids,
						"wfProcessGraph2");
					CATHookup hookup = CATHookup.getHookup(session);
					// The notification is sent only when this session has a hookup with a callback
					// for it. Otherwise nothing is relaunched and no error is raised.
					if ((hookup != null) && hookup.hasCallback(lcaNotify))
					{
						hookup.sendNotification(lcaNotify);
					}
				}
			}
		}
		finally
		{
			trace.endMethod();
		}
	}
}
