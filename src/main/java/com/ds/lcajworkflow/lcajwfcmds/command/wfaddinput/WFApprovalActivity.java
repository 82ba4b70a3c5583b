/*
 * Opens the wfAddInputOutput dialog, which several sibling commands here also open, via the
 * inherited stackSingleObjectDialog inside a trace scope.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfaddinput;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

public class WFApprovalActivity extends LCABaseCommand {
	
	private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFApprovalActivity.wfAddInput";
		
	/**
	 * No setup is done; the command keeps no instance state, so all work happens in execute.
	 */
	public WFApprovalActivity()
	{
		
	}
	
	public void execute(CATSession catsession) {
		WSTrace cmdTrace = WSTraceMgr.startMethod(TRACE_NAME, "WFApprovalActivity.wfAddInput::execute");
		try {
			stackSingleObjectDialog(catsession, "wfAddInputOutput",false);
		} catch (Exception e) {
			cmdTrace.printError(e);
		}
		finally {
			cmdTrace.endMethod();
		}
	}
}
