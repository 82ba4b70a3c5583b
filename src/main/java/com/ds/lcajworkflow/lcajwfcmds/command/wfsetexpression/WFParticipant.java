/*
 * Starts the wfSetExpression dialog for a selected participant through the inherited
 * stackSingleObjectDialog, tracing the call and ending the trace in the finally block.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfsetexpression;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

public class WFParticipant extends LCABaseCommand {
    
    private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFD_RelevantData.wfsetexpression";
    
    public WFParticipant(){
        super();        
    }
    
    /**
     * Executes the Set Expression on Participant Activity.
     * 
     * @param session catia session
     */
    public void execute(CATSession session) {
        String mthdName = "WFParticipant..SetExpression::execute";
        WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, mthdName);
        
        try {
            // WFRelevantData in this package passes the same wfSetExpression dialog id, so changes
            // to that dialog affect both commands.
            stackSingleObjectDialog(session, "wfSetExpression", false);
        } catch(Exception exc) {
            // Failures are written to the trace and not rethrown.
            trace.printError(exc);
        } finally {            
            trace.endMethod();
        }
    }


}
