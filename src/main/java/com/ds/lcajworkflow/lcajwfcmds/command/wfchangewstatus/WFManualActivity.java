/*
 * Stacks the wfChangeWorkingStatus dialog for the selection, with no tracing or exception handling
 * around the call.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfchangewstatus;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

public class WFManualActivity extends LCABaseCommand
{
  public void execute(CATSession session)
  {
    stackSingleObjectDialog(session, "wfChangeWorkingStatus", false);
  }
}
