/*
 * Opens the wfAddInputOutput dialog for the session through the inherited stackSingleObjectDialog,
 * with a trace started before and ended after the call.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfaddinput;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

public class WFManualActivity extends LCABaseCommand {
	
	private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFManualActivity.wfAddInput";
		
	public WFManualActivity()
	{
		
	}
	
	public void execute(CATSession catsession) {
		WSTrace cmdTrace = WSTraceMgr.startMethod(TRACE_NAME, "WFManualActivity.wfAddInput::execute");
		try {
			stackSingleObjectDialog(catsession, "wfAddInputOutput",false);
		} catch (Exception e) {
			// Only Exception subclasses land here; any other throwable propagates, though finally
			// still ends the trace.
			cmdTrace.printError(e);
		}
		finally {
			cmdTrace.endMethod();
		}
	}
}
