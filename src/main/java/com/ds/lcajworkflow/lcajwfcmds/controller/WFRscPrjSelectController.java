/*
 * Search wizard that lets the user pick one RscProject object and makes its V_id the context of
 * the current workflow process. The base wizard calls runCommand with the selection, which hands
 * the id to setResourceProject. That method runs the WFProcessSetContext client command against
 * the current object UUID and reports the outcome. On success it raises an update notification and
 * closes the wizard.
 */
package com.ds.lcajworkflow.lcajwfcmds.controller;

import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.controller.SearchWizardController;
import com.dassault_systemes.pprnblcabase.utils.MessageStack;

public class WFRscPrjSelectController extends SearchWizardController {
    private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFRscPrjSelectController";

    //
    // Constructor
    //
    public WFRscPrjSelectController() {
        WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "WFRscPrjSelectController::WFRscPrjSelectController");
        trace.endMethod();
    }


    //
    // get Search Type
    //
    protected String[] getSearchTypes() {
        return new String[]{"RscProject"};
    }

    /**
     * Single selection matches runCommand, which reads only the first selected object.
     */
    protected boolean canMultiSelectResults() {
        return false;
    }


    //
    // run command
    //
    public void runCommand(ENOVIDataObject[] dataObjs) {
        WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "WFRscPrjSelectController::runCommand");
        try {
            // An empty array or a failing attribute read throws here; the catch traces it and
            // returns without running the command or showing a status.
            ENOVIDataObject rscPrjDataObj = dataObjs[0];
            setResourceProject(rscPrjDataObj.getAttrString("V_id"));

        } catch (Exception e) {
           trace.printError(e);
           return;
        } finally {
           trace.endMethod();
        }
    }


    //
    // set resource project
    //
    private void setResourceProject(String iRscPrjID)
    {
      WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "WFRscPrjSelectController::setResourceProject");

      try {
        trace.println("iRscPrjID = " + iRscPrjID);
        ENOVIClientCommand cmd = ENOVCommandFactory.createClientCommand("WFProcessSetContext", getLogonToken());
        cmd.setUUIDParameter("object", getObjectUUID());
        cmd.setParameter("Context", iRscPrjID);
        boolean bOK = cmd.execute();
        MessageStack.pushMessages(cmd, _session);
        trace.println("WFProcessSetContext ok = " + bOK);
        // When no current command is set, this registers the wfrscprjselect usage for the object's
        // type before the status is shown.
        if (noCurrentCommand())
            setCurrentCommand(_dataObj.getObjectType(), "wfrscprjselect");

        //display comm. error msg when appl. failed
        showStatusMessage(bOK);

        if (bOK) {
            raiseObjectUpdatedNotification(cmd.getObjectResult("object"));
            unstack();
        }
      } catch (Exception e) {
         trace.printError(e);
         showStatusMessage(false);
         return;
      }
      finally {
         trace.endMethod();
       }
  }


}
