/*
 * Opens the wfAddInputOutput dialog through the inherited stackSingleObjectDialog, with a trace
 * opened before the call and closed in finally.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfaddoutput;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

public class WFApplActivity extends LCABaseCommand {
	
	private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFApplActivity.wfAddOut";
		
	public WFApplActivity()
	{
		
	}
	
	public void execute(CATSession catsession) {
		WSTrace cmdTrace = WSTraceMgr.startMethod(TRACE_NAME, "WFApplActivity.wfAddInput::execute");
		try {
			stackSingleObjectDialog(catsession, "wfAddInputOutput",false);
		} catch (Exception e) {
			cmdTrace.printError(e);
		}
		finally {
			// Runs after success or after a logged failure, so every started trace is ended.
			cmdTrace.endMethod();
		}
	}
}
