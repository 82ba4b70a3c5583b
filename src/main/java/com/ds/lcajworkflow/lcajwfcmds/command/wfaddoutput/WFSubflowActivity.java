/*
 * Opens the wfAddInputOutput dialog for the session through the inherited stackSingleObjectDialog,
 * with a trace started before and ended after.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfaddoutput;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

public class WFSubflowActivity extends LCABaseCommand {
	
	/**
	 * Static category name for this command's trace.
	 */
	private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFSubflowActivity.wfAddOut";
		
	public WFSubflowActivity()
	{
		
	}
	
	public void execute(CATSession catsession) {
		WSTrace cmdTrace = WSTraceMgr.startMethod(TRACE_NAME, "WFSubflowActivity.wfAddInput::execute");
		try {
			stackSingleObjectDialog(catsession, "wfAddInputOutput",false);
		} catch (Exception e) {
			// Failure is logged to the trace and swallowed, so execute still returns normally.
			cmdTrace.printError(e);
		}
		finally {
			cmdTrace.endMethod();
		}
	}
}
