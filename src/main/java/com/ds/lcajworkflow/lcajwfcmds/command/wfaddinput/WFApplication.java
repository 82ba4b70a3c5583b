/*
 * Opens the wfAddApplParam dialog through the inherited stackSingleObjectDialog, with trace start
 * and end around the call.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfaddinput;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

public class WFApplication extends LCABaseCommand {
	
	/**
	 * Static trace category handed to WSTraceMgr.startMethod, shared by every instance of this
	 * command.
	 */
	private static final String TRACE_NAME = "LCAJWfDesigner.LCAJWfDesCmds.WFApplication.wfAddInput";
		
	public WFApplication()
	{
		
	}
	
	public void execute(CATSession catsession) {
		WSTrace cmdTrace = WSTraceMgr.startMethod(TRACE_NAME, "WFApplication.wfaddinput::execute");
		try {
			stackSingleObjectDialog(catsession, "wfAddApplParam", false);
		} catch (Exception e) {
			// Failures are logged and swallowed; the caller gets no exception.
			cmdTrace.printError(e);
		}
		finally {
			cmdTrace.endMethod();
		}
	}
}
