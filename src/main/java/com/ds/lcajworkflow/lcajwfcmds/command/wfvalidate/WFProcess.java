/*
 * Validates one selected workflow process on the server and shows whether it passed. execute takes
 * the single selected UUID and confirms that it resolves to a data object. It then runs
 * ProcessValidateCmd on that UUID, pushes the command's messages to the session and shows the
 * status.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfvalidate;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;
import com.dassault_systemes.pprnblcabase.utils.LCAJDialogUtils;
import com.dassault_systemes.pprnblcabase.utils.MessageStack;

public class WFProcess extends LCABaseCommand
{
	private final static String TRACE_NAME = "LCAJWfCommon.LCAJWfCommonCmds.WFProcess.Validate";

	private final static String MSG_FILE = "LCAJWfCommonMsgs";

	public void execute(CATSession session)
	{
		WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME,"WFProcess.Validate::execute");
		boolean success=false;
		try
		{
			String objectUUID = getSingleObjectUUID(session);
			// When there is no single selection, or the UUID resolves to no data object, the
			// command returns without showing any status.
			if (null == objectUUID)
			{
				trace.println("No objects");
				return;
			}
			ENOVIClientCommand command = ENOVCommandFactory.createClientCommand("ProcessValidateCmd", getLogonToken(session));
			Object dataObj = LCAJDialogUtils.getDataObject(session,objectUUID);
			if(dataObj==null) {
				trace.println("No objects");
				return;
			}
			command.setUUIDParameter("object", objectUUID); 
			// success stays false unless execute returns, and its value is then passed unchanged
			// to showStatusMessage.
			success = command.execute();			
			MessageStack.pushMessages(command, session);
			trace.println("WFProcess validation result = " +  success);		

			showStatusMessage(session, success);

		 }
		catch (Exception e)
		{
			// Exceptions are traced and shown as a failed status; they are never rethrown.
			trace.println("Error in WFProcess::execute" + e.toString());
			showStatusMessage(session, false);
		}
		finally
		{
			trace.endMethod();
		}
	}
}
