/*
 * Starts the wfChooseCondition dialog for a selected process through the inherited
 * stackSingleObjectDialog, with the call traced and the trace ended in the finally block.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfsetcondition;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

/**
 * Opens the dialog for choosing the condition of a process.
 *  
 */
public class WFProcess extends LCABaseCommand {
    
    private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFProcess.wfSetCondition";
    
    public WFProcess(){
        super();        
    }
    
    /**
     * Executes the Set Condition command.
     * 
     * @param session catia session
     */
    public void execute(CATSession session) {
        // WFActivity in this package writes this same method name to the trace, so only the trace
        // name tells the two commands apart in trace output.
        String mthdName = "WFD_Process.wfsetcondition::execute";
        WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, mthdName);
        
        try {
            stackSingleObjectDialog(session, "wfChooseCondition", false);
        } catch(Exception exc) {
            trace.printError(exc);
        } finally {            
            trace.endMethod();
        }
    }
}
