/*
 * Sets the selected activities to Complete through the server command WFActivityStateChange and
 * reports its messages and status. It then raises an object-updated notification for the returned
 * activity. On success it also sends a wfProcessGraph2 hookup notification for that activity's
 * parent process. There is no catch block, so failures propagate to the caller after finally ends
 * the trace.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfcomplete;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjdialog.CATHookup;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;
import com.dassault_systemes.pprnblcabase.notifications.LCAHookupNotification;
import com.dassault_systemes.pprnblcabase.utils.LCAJPortalUtils;
import com.dassault_systemes.pprnblcabase.utils.MessageStack;

public class WFActivity extends LCABaseCommand
{
  private final static String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFActivity.Complete";

  public void execute(CATSession session)
  {
    WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "WFActivity.Complete::execute");
    try
    {
      String[] uuids = getUUIDs(session);
      // Null and empty selections both end here, before any server command is created.
      if ((uuids == null) || (uuids.length == 0))
      {
        trace.println("No objects");
        return;
      }

      ENOVIClientCommand execCmd = ENOVCommandFactory.createClientCommand("WFActivityStateChange", getLogonToken(session));
      execCmd.setUUIDParameter("objects", uuids);
      execCmd.setParameter("WFACTIVITY_STATE", "Complete");
      boolean executed = execCmd.execute();
      // Messages are pushed before the result is looked at, so server warnings and errors reach
      // the user whether or not execution succeeded.
      MessageStack.pushMessages(execCmd, session);
      trace.println("WFActivityStateChange result = " + executed);
      showStatusMessage(session, executed);

      ENOVIDataObject thisActivity = execCmd.getObjectResult("object");
      // This runs whatever the outcome, with whatever object the command returned, which can be
      // null as the next check allows.
      raiseObjectUpdatedNotification(session, thisActivity);
      if ((executed) && (null != thisActivity))
      {
        ENOVIDataObject[] parents = thisActivity.getRelatedObjects("Process");
        // Only the first related Process is used; an activity returning two parents refreshes just
        // parents[0].
        if ((null != parents) && (parents.length > 0) && (null != parents[0]))
        {
          ENOVIDataObject parent = parents[0];
          PortalUID[] uid = new PortalUID[1];
          uid[0] = LCAJPortalUtils.getPortalUID(session, parent);
          LCAHookupNotification lcaNotify = new LCAHookupNotification(uid, "wfProcessGraph2");
          CATHookup hookup = CATHookup.getHookup(session);
          // The notification goes out only when a callback is registered for it; otherwise it is
          // skipped silently.
          if ((null != hookup) && (hookup.hasCallback(lcaNotify)))
            hookup.sendNotification(lcaNotify);
        }
      }
    }
    finally
    {
      trace.endMethod();
    }
  }
}
