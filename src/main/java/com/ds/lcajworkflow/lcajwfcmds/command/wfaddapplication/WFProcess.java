/*
 * Opens the wfAddApplication dialog for the current session through the inherited
 * stackSingleObjectDialog, bracketed by a trace that is started first and ended last.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfaddapplication;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

public class WFProcess extends LCABaseCommand {
	
	private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFProcess.addapplication";
		
	public WFProcess()
	{
		
	}
	
	public void execute(CATSession catsession) {
		WSTrace cmdTrace = WSTraceMgr.startMethod(TRACE_NAME, "WFProcess.wfaddtransition::execute");
		try {
			stackSingleObjectDialog(catsession, "wfAddApplication",false);
		} catch (Exception e) {
			// The exception is logged, not rethrown, so execute returns normally after a failure.
			cmdTrace.printError(e);
		}
		finally {
			cmdTrace.endMethod();
		}
	}
}
