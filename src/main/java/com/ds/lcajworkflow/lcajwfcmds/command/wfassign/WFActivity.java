/*
 * Stacks the shared wfAssign dialog with PerformerRel=Performer; the process command passes
 * ProcessResponsible instead.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfassign;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

public class WFActivity extends LCABaseCommand
{
  public void execute(CATSession session)
  {
    stackSingleObjectDialog(session, "wfAssign", "PerformerRel=Performer", false);
  }
}
