/*
 * Opens the wfAddInputOutput dialog via the inherited stackSingleObjectDialog inside a trace scope
 * that is always ended.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfaddinput;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

public class WFSubflowActivity extends LCABaseCommand {
	
	private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFSubflowActivity.wfAddInput";
		
	public WFSubflowActivity()
	{
		
	}
	
	public void execute(CATSession catsession) {
		WSTrace cmdTrace = WSTraceMgr.startMethod(TRACE_NAME, "WFSubflowActivity.wfAddInput::execute");
		try {
			stackSingleObjectDialog(catsession, "wfAddInputOutput",false);
		} catch (Exception e) {
			// The error is written to the trace and swallowed, so execute completes normally and
			// the finally block then closes the trace.
			cmdTrace.printError(e);
		}
		finally {
			cmdTrace.endMethod();
		}
	}
}
