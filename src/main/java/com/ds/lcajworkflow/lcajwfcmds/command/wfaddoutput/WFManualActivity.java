/*
 * Opens the wfAddInputOutput dialog through the inherited stackSingleObjectDialog, with tracing
 * wrapped around the call.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfaddoutput;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

public class WFManualActivity extends LCABaseCommand {
	
	private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFManualActivity.wfAddOut";
		
	/**
	 * Empty constructor, because the command holds no per-instance state.
	 */
	public WFManualActivity()
	{
		
	}
	
	public void execute(CATSession catsession) {
		WSTrace cmdTrace = WSTraceMgr.startMethod(TRACE_NAME, "WFManualActivity.wfAddInput::execute");
		try {
			stackSingleObjectDialog(catsession, "wfAddInputOutput",false);
		} catch (Exception e) {
			// Exceptions are recorded on the trace and not rethrown.
			cmdTrace.printError(e);
		}
		finally {
			// Always ends the trace.
			cmdTrace.endMethod();
		}
	}
}
