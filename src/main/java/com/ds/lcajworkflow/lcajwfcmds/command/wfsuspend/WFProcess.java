/*
 * Suspends the selected workflow processes through a server-side state-change command, then
 * reports the outcome and refreshes views that show them. execute reads the selection UUIDs and
 * runs WFProcessStateChange with the Suspend state. It then pushes the command's messages to the
 * session and shows a status message. Only on success does it raise an object-updated notification
 * and, when the command returned an object, send a wfProcessGraph2 hookup notification for it.
 * There is no catch block, so an exception leaves execute once finally has closed the trace.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfsuspend;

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

public class WFProcess extends LCABaseCommand
{		
	private final static String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFProcess.Suspend";

	/**
	 * MAIN ENTRY POINT OF COMMAND
	 */
	public void execute(CATSession session)
	{
		WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME,"WFProcess.Suspend::execute");
		
		try
		{
			String[] selectedObjects = getUUIDs(session);
			// A null or empty selection ends the command before any server call is made.
			if (selectedObjects == null || selectedObjects.length == 0)
			{
				trace.println("No objects");
				return;
			}
			
			ENOVIClientCommand command = ENOVCommandFactory.createClientCommand("WFProcessStateChange", getLogonToken(session));
			command.setUUIDParameter("objects", selectedObjects);
			command.setParameter("WFPROCESS_STATE", "Suspend");
			boolean success = command.execute();
			MessageStack.pushMessages(command, session);
			trace.println("WFProcessStateChange result = " +  success);
					
			command.getObjectResult("object");
			showStatusMessage(session, success);
			if (success)
			{
				ENOVIDataObject rtobj = command.getObjectResult("object");
				raiseObjectUpdatedNotification(session, rtobj);
				if (rtobj != null)
				{
					// The notification takes an array, here holding the one portal UID resolved
					// from the returned object.
					PortalUID[]  ppruids;
					ppruids = new PortalUID[1];
					ppruids[0] = LCAJPortalUtils.getPortalUID(session, rtobj);
					
					LCAHookupNotification lcaNotify = new LCAHookupNotification(ppruids, "wfProcessGraph2"); 
					CATHookup hookup = CATHookup.getHookup(session);
					// The notification is sent only when the session has a hookup and a callback
					// is registered for it; otherwise it is skipped.
					if (hookup != null &&
						hookup.hasCallback(lcaNotify))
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
