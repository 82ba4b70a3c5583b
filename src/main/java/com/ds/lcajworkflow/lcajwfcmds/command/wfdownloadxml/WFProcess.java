/*
 * Validates one selected process with the server command ProcessValidateCmd and, only when that
 * succeeds, shows a download URL for it. Exactly one UUID must be selected: zero, null or two or
 * more are traced as an error and nothing runs. Any exception is traced and reported as a failed
 * status.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfdownloadxml;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.utils.LCAJDialogUtils;
import com.dassault_systemes.pprnblcabase.utils.MessageStack;
import com.ds.lcajwfcommon.lcajwfbase.command.WFDownloadXMLBase;

public class WFProcess extends WFDownloadXMLBase
{
  private final static String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFProcess.DownloadXML";

  public void execute(CATSession session)
  {
    WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "WFProcess.DownloadXML::execute");
    String uuid = null;
    try
    {
      String[] uuidList = getUUIDs(session);

      if (uuidList == null || !(uuidList.length == 1))
      {
        trace.printError("bad uuid list: " + uuidList);
        return;
      }
      uuid = uuidList[0];
      ENOVIClientCommand execCmd = ENOVCommandFactory.createClientCommand("ProcessValidateCmd", getLogonToken(session));
      // A missing command returns without any status message to the user.
      if (null == execCmd)
      {
        return;
      }
      ENOVIDataObject curObj = LCAJDialogUtils.getDataObject(session, uuid);
      // The object is resolved before the command runs, so an unresolvable UUID stops here instead
      // of reaching the server.
      if (null == curObj)
      {
        trace.println("No objects");
        return;
      }
      execCmd.setUUIDParameter("object", uuid);

      boolean executed = execCmd.execute();
      MessageStack.pushMessages(execCmd, session);
      showStatusMessage(session, executed);
      // A failed validation was already reported through the message stack and status, so no URL
      // is offered.
      if (!executed)
        return;
      showDownloadURL(session, uuid);
    }
    catch (Exception e)
    {
      trace.printError(e);
      showStatusMessage(session, false);
    }
    finally
    {
      trace.endMethod();
    }
  }
}
