/*
 * Restarts every selected workflow activity through one server-side WFActivityRestart command.
 * execute gathers all selected UUIDs, passes them together as the objects parameter, runs the
 * command, pushes its messages to the session and shows a status message. Only after a successful
 * run does it raise an object-updated notification.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfrestart;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;
import com.dassault_systemes.pprnblcabase.utils.MessageStack;

public class WFActivity extends LCABaseCommand {
    private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFActivity.Restart";

    /**
     * Executes the Restart.
     * 
     * @param session catia session
     */
    public void execute(CATSession session) {
        WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "WFActivity.Restart::execute");

        try {
            // GET SELECTED OBJECTS
            String[] objectIDs = getUUIDs(session);

            // A null or empty selection returns before any command is created and shows no status
            // message.
            if ((null == objectIDs) || (objectIDs.length == 0)) {
                trace.println("No objects");
                return;
            }

            // INSTANTIATE RESTART CMD
            ENOVIClientCommand restartCmd = ENOVCommandFactory.createClientCommand("WFActivityRestart",
                                                                                   getLogonToken(session));

            // SET THE PARAMETERS AND PERFORM THE COMMAND
            restartCmd.setUUIDParameter("objects", objectIDs);

            // Nothing catches exceptions here, so a failure while creating or running the command
            // reaches the caller after the finally block ends the trace.
            boolean operationCompleted = restartCmd.execute();

            // Command messages reach the session on both success and failure.
            MessageStack.pushMessages(restartCmd, session);

            trace.println("WFActivityRestart result = " + operationCompleted);

            // DISPLAY STATUS MESSAGE
            showStatusMessage(session, operationCompleted);

            // REFRESH THE OBJECT
            if (operationCompleted) {
                raiseObjectUpdatedNotification(session, restartCmd.getObjectResult("object"));
            }
        } finally {
            trace.endMethod();
        }
    }
}
