/*
 * Starts the wfAddParticipant dialog for the selected object inside a trace scope. Any exception
 * from stacking the dialog is logged to the trace rather than thrown, and the finally block closes
 * the trace on every path.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfaddparticipant;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

public class WFProcess extends LCABaseCommand
{
  private final static String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFProcess.wfAddParticipant";

  public void execute(CATSession session)
  {
    WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "WFD_Process.wfaddparticipant::execute");
    try
    {
      stackSingleObjectDialog(session, "wfAddParticipant", false);
    }
    catch (Exception e)
    {
      trace.printError(e);
    }
    finally
    {
      trace.endMethod();
    }
  }
}
