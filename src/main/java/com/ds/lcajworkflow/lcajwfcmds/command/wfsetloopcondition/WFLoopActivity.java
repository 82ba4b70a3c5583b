package com.ds.lcajworkflow.lcajwfcmds.command.wfsetloopcondition;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

/**
 * Opens the dialog for setting the condition of a loop activity.
 *  
 */
public class WFLoopActivity extends LCABaseCommand {
    
    private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFLoopActivity.wfSetLoopCondition";
    
    public WFLoopActivity(){
        super();        
    }
    
    /**
     * Executes the Set Loop Condition command.
     * 
     * @param session catia session
     */
    public void execute(CATSession session) {
        String mthdName = "WFD_Process.wfAddInput::execute";
        WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, mthdName);
        
        try {
            // Uses "wfSetCondition", which is a different id from the "wfChooseCondition" used by
            // the wfsetcondition commands.
            stackSingleObjectDialog(session, "wfSetCondition", false);
        } catch(Exception exc) {
            // The failure is only traced and not rethrown, so the caller never sees it.
            trace.printError(exc);
        } finally {            
            trace.endMethod();
        }
    }
}
