/*
 * Opens the wfAddInputOutput dialog through the inherited stackSingleObjectDialog, wrapped in a
 * WSTrace scope.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfaddinput;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

public class WFProcess extends LCABaseCommand {
	
	private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFProcess.wfAddInput";
		
	public WFProcess()
	{
		
	}
	
	public void execute(CATSession catsession) {
		WSTrace cmdTrace = WSTraceMgr.startMethod(TRACE_NAME, "WFProcess.wfAddInput::execute");
		try {
			// The session is passed straight through with the dialog name and false; this class
			// adds nothing else to the call.
			stackSingleObjectDialog(catsession, "wfAddInputOutput",false);
		} catch (Exception e) {
			cmdTrace.printError(e);
		}
		finally {
			cmdTrace.endMethod();
		}
	}
}
