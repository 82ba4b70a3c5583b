/*
 * Starts the wfSetActivityPerformer dialog for a selected loop activity through the inherited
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
public class WFLoopActivity extends LCABaseCommand {
    
    private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFLoopActivity.wfsetperformer";
    
    public WFLoopActivity(){
        super();        
    }
    
    /**
     * Executes the Set Performer command.
     * 
     * @param session catia session
     */
    public void execute(CATSession session) {
        String mthdName = "WFLoopActivity::execute";
        WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, mthdName);
        
        try {
            // This is the same dialog id the approval, subflow and manual activity commands in
            // this package pass.
            stackSingleObjectDialog(session, "wfSetActivityPerformer", false);
        } catch(Exception exc) {
            // An exception is traced and swallowed, so the caller sees a normal return.
            trace.printError(exc);
        } finally {            
            trace.endMethod();
        }
    }
}
