/*
 * Stacks the same wfAssign dialog as the activity command, but with
 * PerformerRel=ProcessResponsible and no tracing or exception handling.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfassign;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

public class WFProcess extends LCABaseCommand
{
  public void execute(CATSession session)
  {
    stackSingleObjectDialog(session, "wfAssign", "PerformerRel=ProcessResponsible", false);
  }
}
