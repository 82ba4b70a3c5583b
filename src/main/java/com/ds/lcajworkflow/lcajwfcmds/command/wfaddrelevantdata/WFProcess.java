/*
 * Same pattern for wfAddRelevantdata: opens a trace, stacks that single-object dialog, and logs
 * rather than rethrows any exception. The trace is ended in finally, so the scope is closed even
 * when the dialog call fails.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfaddrelevantdata;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

public class WFProcess extends LCABaseCommand
{
  private final static String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFProcess.wfAddRelevantdata";

  public void execute(CATSession session)
  {
    WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "WFD_Process.wfaddrelevantdata::execute");
    try
    {
      stackSingleObjectDialog(session, "wfAddRelevantdata", false);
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
