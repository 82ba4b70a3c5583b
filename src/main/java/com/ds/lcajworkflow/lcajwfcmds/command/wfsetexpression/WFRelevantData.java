/*
 * Starts the wfSetExpression dialog for selected relevant data through the inherited
 * stackSingleObjectDialog, tracing the call and ending the trace whether or not it fails.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfsetexpression;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

/**
 * Opens the dialog for setting an expression on relevant data.
 *  
 */
public class WFRelevantData extends LCABaseCommand {
    
    private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFRelevantData.wfsetexpression";
    
    public WFRelevantData(){
        super();        
    }
    
    /**
     * Executes the Set Expression on Relevant Data.
     * 
     * @param session catia session
     */
    public void execute(CATSession session) {
        String mthdName = "WFRelevantData.SetExpression::execute";
        WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, mthdName);
        
        try {
            // The dialog id matches the one WFParticipant passes, and every
            // stackSingleObjectDialog call in these commands passes false as the last argument.
            stackSingleObjectDialog(session, "wfSetExpression", false);
        } catch(Exception exc) {
            // An exception is traced and swallowed, so the caller sees a normal return.
            trace.printError(exc);
        } finally {            
            trace.endMethod();
        }
    }
}
