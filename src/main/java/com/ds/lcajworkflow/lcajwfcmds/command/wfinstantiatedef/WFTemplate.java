/*
 * Creates a workflow definition from the selected templates by running the InstantiateWorkflowDef
 * server command on their UUIDs. The server's messages are moved to the session and a status
 * message shows the boolean result. When the result is true, the ID card dialog is stacked for the
 * object named object in the command's results.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfinstantiatedef;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;
import com.dassault_systemes.pprnblcabase.utils.MessageStack;

public class WFTemplate extends LCABaseCommand
{
    /**
     * Trace channel for this command's execute calls.
     */
    private static final String TRACE_NAME =
        "LCAJWorkflow.LCAJWfCmds.WFTemplate.InstantiateDef";

    /**
     * Default empty constructor
     */

    public WFTemplate()
    {
        super();
    }

    /**
     * Executes the command.
     * @param pSession CATSession - Current session
     */
    public void execute(CATSession pSession)
    {
        WSTrace tracer = WSTraceMgr.startMethod(TRACE_NAME,
                "WFTemplate.InstantiateDef::execute");

        try
        {
            String[] oUUIDs = getUUIDs(pSession);
            // Without a selection no server command is created; the command only traces the case
            // and returns.
            if (oUUIDs == null || oUUIDs.length == 0)
            {
                tracer.println("No objects");
                return;
            }

            ENOVIClientCommand command =
                ENOVCommandFactory.createClientCommand("InstantiateWorkflowDef",
                                                       getLogonToken(pSession));
            // The whole selection travels in one parameter named objects.
            command.setUUIDParameter("objects", oUUIDs);

            boolean result = command.execute();
            // Runs before the result check, so server messages are shown for a failed run too.
            MessageStack.pushMessages(command, pSession);
            tracer.println("InstantiateWorkflowDef result = " + result);
            showStatusMessage(pSession, result);
            // The ID card opened is the one for the server's resulting object, not for the
            // selected template.
            if (result)
            {
                // server command performed, now we get to ID Card
                stackDialog(pSession, "lcaIDCardOpen",
                            command.getObjectResult("object").getObjectUUID(),
                            false);
            }
        }
        finally
        {
            // Exceptions are not caught here; the finally block only guarantees that the trace
            // method is closed.
            tracer.endMethod();
        }
    }
}
