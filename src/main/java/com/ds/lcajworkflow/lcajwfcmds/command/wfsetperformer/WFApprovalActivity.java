/*
 * Starts the wfSetActivityPerformer dialog for a selected approval activity through the inherited
 * stackSingleObjectDialog, with the call wrapped in a trace that the finally block ends.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfsetperformer;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

/**
 * Opens the dialog for setting the activity performers.
 *  
 */
public class WFApprovalActivity extends LCABaseCommand {
    
    private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFApprovalActivity.wfsetperformer";
    
    public WFApprovalActivity(){
        super();        
    }

    public void execute(CATSession session) {
        
        String mthdName = "WFApprovalActivity.wfsetperformer::execute";
        WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, mthdName);
        
        try {         
            // The subflow, loop and manual activity commands in this package pass the same dialog
            // id and flag.
            stackSingleObjectDialog(session, "wfSetActivityPerformer", false);
        } catch(Exception exc) {
            // Exceptions are written to the trace, not rethrown.
            trace.printError(exc);
        } finally {            
            trace.endMethod();
        }
    }
}
