/*
 * Opens the wfAddInputOutput dialog via the inherited stackSingleObjectDialog; the call sits in a
 * trace scope that is ended in finally.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfaddoutput;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

public class WFApprovalActivity extends LCABaseCommand {
	
	private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFApprovalActivity.wfAddOut";
		
	public WFApprovalActivity()
	{
		
	}
	
	public void execute(CATSession catsession) {
		// Obtained before the try so the catch and finally blocks can both use it.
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
