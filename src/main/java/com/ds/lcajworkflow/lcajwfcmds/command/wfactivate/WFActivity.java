/*
 * Activates the selected activities by sending their UUIDs to a WFActivityStateChange client
 * command. The method then pushes the command's messages, shows the status and, on success, raises
 * an update notification for the returned "object". A null or empty selection returns before any
 * command is made.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfactivate;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;
import com.dassault_systemes.pprnblcabase.utils.MessageStack;

/**
 * Activate a workflow activity.
 */
public class WFActivity extends LCABaseCommand
{
	private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFActivity.Activate";

	public void execute(CATSession session)
	{
		WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "WFActivity.Activate::execute");
		try
		{
			String[] uuids = getUUIDs(session);
			if ((uuids == null) || (uuids.length == 0))
			{
				trace.println("No objects");
				return;
			}

			ENOVIClientCommand command = ENOVCommandFactory.createClientCommand(
				"WFActivityStateChange", getLogonToken(session));
			// No target state parameter is set here; the command runs with the objects parameter
			// alone.
			command.setUUIDParameter("objects", uuids);
			boolean status = command.execute();
			MessageStack.pushMessages(command, session);
			trace.println("WFActivityStateChange result = " + status);
			showStatusMessage(session, status);

			if (status)
			{
				ENOVIDataObject object = command.getObjectResult("object");
				raiseObjectUpdatedNotification(session, object);
			}
		}
		finally
		{
			// The trace ends on every exit, including the early return when nothing is selected.
			trace.endMethod();
		}
	}
}
