/*
 * Opens the wfAddApplParam dialog for the session via the inherited stackSingleObjectDialog,
 * bracketed by trace start and end calls.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfaddoutput;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

public class WFApplication extends LCABaseCommand {
	
	private static final String TRACE_NAME = "LCAJWfDesigner.LCAJWfDesCmds.WFApplication.wfAddOutput";
		
	public WFApplication()
	{
		
	}
	
	public void execute(CATSession catsession) {
		WSTrace cmdTrace = WSTraceMgr.startMethod(TRACE_NAME, "WFApplication.wfaddoutput::execute");
		try {
			stackSingleObjectDialog(catsession, "wfAddApplParam", false);
		} catch (Exception e) {
			// Logged rather than rethrown, so a failed dialog leaves the caller with a normal
			// return and only a trace entry.
			cmdTrace.printError(e);
		}
		finally {
			cmdTrace.endMethod();
		}
	}
}
