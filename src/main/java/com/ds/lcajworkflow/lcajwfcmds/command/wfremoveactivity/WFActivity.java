/*
 * Removes the first selected workflow activity on the server through RemoveWFActivityCmd, sending
 * the activity's UUID and the UUID of its related Process. Server messages go to the session and a
 * status message reflects the result. On success an object-updated notification is raised for the
 * object the command returns.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfremoveactivity;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;
import com.dassault_systemes.pprnblcabase.utils.MessageStack;

public class WFActivity extends LCABaseCommand
{
    /**
     * Trace channel for this command's execute calls.
     */
    private static final String TRACE_NAME =
        "LCAJWorkflow.LCAJWfCmds.WFActivity.wfremoveactivity";

    /**
     * Default empty constructor
     */

    public WFActivity()
    {
        super();
    }

    /**
     * Executes the command.
     * @param pSession CATSession - Current session
     */

    public void execute(CATSession pSession)
    {
        // The tracer is started outside the try so that the finally block always ends it.
        WSTrace tracer = WSTraceMgr.startMethod(TRACE_NAME,
                "WFActivity.wfremoveactivity::execute");

        try
        {
            ENOVIDataObject[] oObjects = getObjects(pSession);
            // A null or empty selection stops the command before any server call.
            if (oObjects == null || oObjects.length == 0)
            {
                tracer.println("No objects");
                return;
            }

            // Only the first selected object is removed; any further selections are ignored.
            ENOVIDataObject oObject = oObjects[0];
            String oUUID = oObject.getObjectUUID();
            // Stays null when the activity has no related Process, and is then sent to the server
            // as null.
            String parentProcessUUID = null;
            ENOVIDataObject[] parentProcess = oObject.getRelatedObjects("Process");
            // When several Process objects are related, only the first one is used.
            if (parentProcess != null && parentProcess.length > 0) {
                parentProcessUUID = parentProcess[0].getObjectUUID();
            }

            ENOVIClientCommand command = ENOVCommandFactory.createClientCommand("RemoveWFActivityCmd",getLogonToken(pSession));

            command.setUUIDParameter("object", oUUID);
            command.setUUIDParameter("ParentProcess", parentProcessUUID);

            boolean result = command.execute();
            // Messages are pushed before the result is checked, so they are shown on failure as
            // well.
            MessageStack.pushMessages(command, pSession);

            tracer.println("RemoveWFActivityCmd result = " + result);
            showStatusMessage(pSession, result);
            
            // The updated object comes from the command's result, not from the selection.
            if (result)
            {
                // server command performed, we notify the update
                raiseObjectUpdatedNotification(pSession, command.getObjectResult("object"));
            }
        }
        finally
        {
            // No catch block is present, so exceptions propagate after the traced method is ended.
            tracer.endMethod();
        }
    }
}
