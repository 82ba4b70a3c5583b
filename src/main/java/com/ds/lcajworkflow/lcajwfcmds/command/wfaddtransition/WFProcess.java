/*
 * Opens the wfAddTransition dialog only after getSingleObjectUUID returns a selected object. With
 * none selected, it logs and returns early. Exceptions are traced, not rethrown.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfaddtransition;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

public class WFProcess extends LCABaseCommand
{
  private final static String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFProcess.addtransition";

  public void execute(CATSession session)
  {
    WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "WFProcess.wfaddtransition::execute");
    String uuid = null;
    try
    {
      uuid = getSingleObjectUUID(session);
      // The early return still passes through finally, so the trace is ended either way.
      if (null == uuid)
      {
        trace.println("No objects");
        return;
      }
      stackSingleObjectDialog(session, "wfAddTransition", null, false);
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
