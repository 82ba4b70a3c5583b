/*
 * Aborts the selected processes in one server call. Their UUIDs feed a WFProcessStateChange client
 * command with WFPROCESS_STATE set to "Abort". The command's messages are pushed to the session
 * and a status message is shown. On success the returned object is announced as updated. With no
 * selection the method returns before building the command.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfabort;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;
import com.dassault_systemes.pprnblcabase.utils.MessageStack;

/**
 * Abort a workflow process.
 */
public class WFProcess extends LCABaseCommand
{
	private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFProcess.Abort";

	public void execute(CATSession session)
	{
		WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "WFProcess.Abort::execute");
		try
		{
			String[] uuids = getUUIDs(session);
			if ((uuids == null) || (uuids.length == 0))
			{
				trace.println("No objects");
				return;
			}

			ENOVIClientCommand command = ENOVCommandFactory.createClientCommand(
				"WFProcessStateChange", getLogonToken(session));
			command.setUUIDParameter("objects", uuids);
			command.setParameter("WFPROCESS_STATE", "Abort");
			boolean status = command.execute();
			// Messages are pushed before the status is checked, so the server's messages reach the
			// session whether or not the call succeeded.
			MessageStack.pushMessages(command, session);
			trace.println("WFProcessStateChange result = " + status);
			showStatusMessage(session, status);

			if (status)
			{
				// Only the single "object" result is notified, even when several UUIDs were sent.
				ENOVIDataObject object = command.getObjectResult("object");
				raiseObjectUpdatedNotification(session, object);
			}
		}
		finally
		{
			trace.endMethod();
		}
	}
}
