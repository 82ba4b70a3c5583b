/*
 * Runs the same graph flow as the wfgraph2 process command, traced under its own template channel.
 * The selected portal UIDs are put on the session. Then a hookup callback registered for a
 * notification named wfProcessGraph2 receives it, or, if there is none, the multi-object dialog of
 * that name opens.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfgraph2;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjdialog.CATHookup;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;
import com.dassault_systemes.pprnblcabase.notifications.LCAHookupNotification;

public class WFTemplate extends LCABaseCommand {
    /**
     * Trace channel for this command's execute calls.
     */
    private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFTemplate.graph2";

    /**
     * Default empty constructor
     */
    public WFTemplate() {
        super();
    }

    /**
     * Executes the command: notifies the hookup if it handles the graph,
     * otherwise activates the graph dialog.
     * @param pSession CATSession - Current session
     */
    public void execute(CATSession pSession) {
        // Opened before the try so that the finally block always ends the traced method.
        WSTrace tracer = WSTraceMgr.startMethod(TRACE_NAME,
                "WFD_Template.Graph2::execute");

        LCAHookupNotification notify = null;

        try {
            PortalUID[] oUUIDs = getPortalUIDs(pSession);
            // Set before any branch, so a hookup callback or the dialog can read the selection
            // from the session.
            pSession.setVolatileProperty("PortalUIDs", oUUIDs);
            notify = new LCAHookupNotification(oUUIDs, "wfProcessGraph2");
            CATHookup hook = CATHookup.getHookup(pSession);
            // A session without a hookup ends the command silently, with neither notification nor
            // dialog.
            if (hook != null) {
                if (hook.hasCallback(notify)) {
                    hook.sendNotification(notify);
                } else {
                    activateMultiObjectDialog(pSession, "wfProcessGraph2", null, false);
                }
            }
        } catch (Exception e) {
            // Exceptions are only traced; none reach the caller.
            tracer.printError(e);
        } finally {
            tracer.endMethod();
        }
    }
}
