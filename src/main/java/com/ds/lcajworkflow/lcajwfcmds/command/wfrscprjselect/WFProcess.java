/*
 * Hands the session to the inherited stackSingleObjectDialog with the wfRscPrjSelect dialog id and
 * false, with no tracing or error handling.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfrscprjselect;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

public class WFProcess extends LCABaseCommand {
    
    public void execute(CATSession session) {        
        stackSingleObjectDialog(session, "wfRscPrjSelect", false);
    }

}
