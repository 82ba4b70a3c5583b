/*
 * Runs the server-side remove-bindings command on the one selected object and reports the outcome
 * in the session. execute takes the selected object's UUID and creates a RemoveBindingsCmd client
 * command with the session's logon token. It then checks that the UUID resolves to a data object,
 * sets the UUID as the object parameter and runs the command. Command messages are pushed to the
 * session before the status message is shown, and the trace opened at the start is ended on every
 * path.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfremoveparambind;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;
import com.dassault_systemes.pprnblcabase.utils.LCAJDialogUtils;
import com.dassault_systemes.pprnblcabase.utils.MessageStack;

public class WFApplActivity extends LCABaseCommand {
    
    private static final String TRACE_NAME = "LCAJWfCommon.LCAJWfCommonCmds.WFApplicationActivity.wfremoveparambind";
    private static final String MSG_FILE = "LCAJWfCommonMsgs";
    
    public void execute(CATSession session) {
        String mthdName = "WFApplActivity.wfremoveparambind::execute";
        WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, mthdName);
        try {
            // GET SELECTED OBJECT
            String objectID = getSingleObjectUUID(session);

            // With no single selected object, the method returns without showing any status
            // message; the finally block still ends the trace.
            if (null == objectID) {
                trace.println("No objects");
                return ;
            }
            
            // INSTANTIATE REMOVE BINDINGS CMD
            ENOVIClientCommand removeBindingsCmd = ENOVCommandFactory.createClientCommand("RemoveBindingsCmd", 
                                                                                          getLogonToken(session));
            
            // NULL CHECK ON OBJECT
            Object dataObj = LCAJDialogUtils.getDataObject(session, objectID);
            // The command already exists here, but it is never run when the UUID resolves to no
            // data object, and no status message is shown.
            if (null == dataObj) {
                trace.println("No objects");
                return ;
            }
            
            // SET THE PARAMETERS AND PERFORM THE COMMAND
            removeBindingsCmd.setUUIDParameter("object", objectID);
            
            boolean operationCompleted = removeBindingsCmd.execute();
            
            // Messages from the command go to the session whether it succeeded or not.
            MessageStack.pushMessages(removeBindingsCmd, session);
            
            trace.println("WFApplActivity BInd Parameter Remove result = " + operationCompleted );
            
            showStatusMessage(session, operationCompleted);
             
        } catch(Exception exc) {
            // Exceptions are written to the trace and shown as a failed status. Nothing is
            // rethrown.
            trace.println("Error in WFApplActivity::wfremoveparambind::execute" + exc.toString());
            showStatusMessage(session, false);
        } finally {            
            trace.endMethod();
        }
    }
    
}
