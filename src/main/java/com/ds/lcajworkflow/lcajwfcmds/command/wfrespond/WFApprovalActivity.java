/*
 * Hands the session to the inherited stackSingleObjectDialog with the wfActivityRespond dialog id
 * and false, with no tracing or error handling.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfrespond;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

public class WFApprovalActivity extends LCABaseCommand {
    
    public void execute(CATSession session) {
        stackSingleObjectDialog(session, "wfActivityRespond", false);
    }

}
