/*
 * Opens the wfaddParamBinding dialog with the extra argument Entity=WFL through the inherited
 * stackSingleObjectDialog, inside a trace scope.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfaddinparambind;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

public class WFApplActivity extends LCABaseCommand {
	
	private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFApplActivity.wfaddinparambind";
		
	public WFApplActivity()
	{
		
	}
	
	public void execute(CATSession catsession) {
		WSTrace cmdTrace = WSTraceMgr.startMethod(TRACE_NAME, "WFApplActivity.wfaddinparambind::execute");
		try {
			stackSingleObjectDialog(catsession, "wfaddParamBinding","Entity=WFL", false);
		} catch (Exception e) {
			cmdTrace.printError(e);
		}
		finally {
			// Runs on success and on failure, including throwables that are not Exceptions, so the
			// trace started above is always closed.
			cmdTrace.endMethod();
		}
	}
}
