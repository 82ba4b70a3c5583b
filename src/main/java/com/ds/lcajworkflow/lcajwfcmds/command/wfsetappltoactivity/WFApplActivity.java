/*
 * Starts the wfSetApplToActivity dialog for the selected activity through the inherited
 * stackSingleObjectDialog, wrapping the call in a trace that starts before it and ends in the
 * finally block.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfsetappltoactivity;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

/**
 * Opens the dialog for setting the application of an activity.
 *  
 */
public class WFApplActivity extends LCABaseCommand {
    
    private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFApplActivity.wfsetappltoactivity";
    
    public WFApplActivity(){
        super();        
    }
    
    /**
     * Executes the Set Application To Activity command.
     * 
     * @param session catia session
     */
    public void execute(CATSession session) {
        String mthdName = "WFApplActivity.wfsetApplToActivity::execute";
        WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, mthdName);
        
        try {
            stackSingleObjectDialog(session, "wfSetApplToActivity", false);
        } catch(Exception exc) {
            // An exception from the dialog call is written to the trace and swallowed; no status
            // message is shown and nothing is rethrown.
            trace.printError(exc);
        } finally {            
            trace.endMethod();
        }
    }
}
