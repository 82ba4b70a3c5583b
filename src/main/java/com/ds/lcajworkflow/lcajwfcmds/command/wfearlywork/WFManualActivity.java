/*
 * Runs the server command WFActivityEarlyWork on every selected activity, pushes its messages and
 * shows the success status. It then raises an object-updated notification for the returned object.
 * Unlike the download and dialog commands there is no catch, so an exception propagates once
 * finally has ended the trace.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfearlywork;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;
import com.dassault_systemes.pprnblcabase.utils.MessageStack;

public class WFManualActivity extends LCABaseCommand
{
  private final static String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFManualActivity.EarlyWork";
  private final static String MSG_FILE = "wfActivityEarlyWork";

  public void execute(CATSession session)
  {
    WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "WFManualActivity.EarlyWork::execute");
    try
    {
      String[] uuids = getUUIDs(session);
      // A null or empty selection returns before any server command is created.
      if ((uuids == null) || (uuids.length == 0))
      {
        trace.println("No objects");
        return;
      }

      ENOVIClientCommand execCmd = ENOVCommandFactory.createClientCommand("WFActivityEarlyWork", getLogonToken(session));
      execCmd.setUUIDParameter("objects", uuids);

      boolean executed = execCmd.execute();
      MessageStack.pushMessages(execCmd, session);
      trace.println("WFActivityEarlyWork result = " + executed);
      showStatusMessage(session, executed);

      ENOVIDataObject thisActivity = execCmd.getObjectResult("object");
      // Raised whatever the outcome, with whatever object the command returned under the key
      // object.
      raiseObjectUpdatedNotification(session, thisActivity);
    }
    finally
    {
      trace.endMethod();
    }
  }
}
