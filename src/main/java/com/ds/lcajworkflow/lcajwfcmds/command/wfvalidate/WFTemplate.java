/*
 * Opens the wfTemplateValidate dialog for the single selected object, with no trace or exception
 * handling around the call.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfvalidate;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

public class WFTemplate extends LCABaseCommand
{
 /**
  * MAIN ENTRY POINT OF COMMAND
  */
 public void execute (CATSession session)
 {
  stackSingleObjectDialog (session,
			   "wfTemplateValidate",
			   false);
 }
}
