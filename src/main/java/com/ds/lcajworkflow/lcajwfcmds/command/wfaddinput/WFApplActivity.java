/*
 * Opens the wfAddInputOutput dialog for the session via the inherited stackSingleObjectDialog; a
 * trace is started before the call and closed in finally.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfaddinput;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

public class WFApplActivity extends LCABaseCommand {
	
	private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFApplActivity.wfAddInput";
		
	public WFApplActivity()
	{
		
	}
	
	public void execute(CATSession catsession) {
		// Started before the try so cmdTrace is in scope for both the catch and the finally
		// blocks.
		WSTrace cmdTrace = WSTraceMgr.startMethod(TRACE_NAME, "WFApplActivity.wfAddInput::execute");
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
