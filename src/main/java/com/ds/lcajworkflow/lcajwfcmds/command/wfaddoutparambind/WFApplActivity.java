/*
 * Opens the wfaddParamBinding dialog, with Entity=WFL as an extra argument, through the inherited
 * stackSingleObjectDialog, inside a trace scope.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfaddoutparambind;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

public class WFApplActivity extends LCABaseCommand {
	
	/**
	 * Static trace category passed to WSTraceMgr.startMethod.
	 */
	private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFApplActivity.wfaddoutparambind";
		
	public WFApplActivity()
	{
		
	}
	
	public void execute(CATSession catsession) {
		WSTrace cmdTrace = WSTraceMgr.startMethod(TRACE_NAME, "WFApplActivity.wfaddoutparambind::execute");
		try {
			stackSingleObjectDialog(catsession, "wfaddParamBinding","Entity=WFL",false);
		} catch (Exception e) {
			cmdTrace.printError(e);
		}
		finally {
			// Closes the trace whether or not the call failed.
			cmdTrace.endMethod();
		}
	}
}
