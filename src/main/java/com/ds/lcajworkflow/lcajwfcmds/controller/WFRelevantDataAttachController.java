package com.ds.lcajworkflow.lcajwfcmds.controller;

import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.infra.ENOVWebTypeMapper;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.controller.SearchWizardController;
import com.dassault_systemes.pprnblcabase.utils.LCAJDialogUtils;
import com.dassault_systemes.pprnblcabase.utils.MessageStack;

/**
 * Search wizard that attaches one found object to the workflow object as relevant data.
 */
public class WFRelevantDataAttachController
   extends SearchWizardController
{
   private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFRelevantDataEditController";

  /////////////////////////////////////////////////////////////////////////////
  // OVERRIDES
  /////////////////////////////////////////////////////////////////////////////
  
   protected String[] getSearchTypes()
   {
      // Web types mapped from the object's V_type narrow the search. When there is no object, or
      // V_type is missing or has no mapping, the fixed list below is offered.
      String wp_type = _dataObj == null ? null : (String)_dataObj.getAttrValue("V_type");
      if (wp_type != null)
      { 
         String[] types = ENOVWebTypeMapper.getWebTypes(wp_type, LCAJDialogUtils.getLogonToken(_dialogBox));
         if (types != null)
            return types;
      }

      // Default objects that can be attached
      String types[] = 
      {
         "WFActivity",
         "WFManualActivity",
         "WFApprovalActivity",
         "WFProcess",
         "WFTemplate",
         "RscProject",
         "Action",
         "ECO",
         "ECR",
         "Document",
         "DocRevision",
         "Folder",
         "TOCFolder",
         "RscOrg",
         "RscRole",
         "RscPerson",
         "Part",
         "PartInstance",
         "ProductClass",
         "ProductComponent",
         "ProductInstance",
         "ProductRootClass",
         "ProductSpecification"
      };
      return types;
   }

   protected boolean canMultiSelectResults()
   {
      // Can only attach one object at once
      //
      return false;
   }

   protected void runCommand(ENOVIDataObject[] iObjects)
   {
      final WSTrace tr = WSTraceMgr.startMethod(TRACE_NAME, "WFRelevantDataEditController::runCommand");

      try
      {
         tr.println("iObjects.length = " + iObjects.length);
         // With nothing selected there is nothing to attach, and the wizard stays open.
         if (iObjects.length < 1)
         {
            return;
         }

         // A type-specific attach command for the "RelevantObject" relation takes precedence.
         // WFAttachRelevantData is the fallback.
         // Without an object the server is asked with none, and its refusal is shown.
         String serverCmdName = _dataObj == null ? null : _dataObj.getWebType().getRels().getAttachServerCommand("RelevantObject");

         if (serverCmdName == null)
         {
            serverCmdName = "WFAttachRelevantData";
         }

         ENOVIClientCommand command = ENOVCommandFactory.createClientCommand(serverCmdName, getLogonToken());
         command.setUUIDParameter("object", _dataObj == null ? null : _dataObj.getObjectUUID());
         // Multi-selection is off, so only one object is expected. Any further objects are
         // ignored.
         command.setUUIDParameter("AttachList", new String[]
            {
               iObjects[0].getObjectUUID() // attach only the first item that is selected
            });

         boolean ok = command.execute();
         MessageStack.pushMessages(command, _session);

         tr.println(serverCmdName + " ok = " + ok);
         showStatusMessage(ok);

         // A failure keeps the wizard open so the user can pick another object. Messages are shown
         // either way.
         if (ok)
         {
            // Close the dialog and notify the parent dialog that the objects have been updated.
            unstack();
            ENOVIDataObject dataObject = command.getObjectResult("object");
            raiseObjectUpdatedNotification(dataObject);
         }
      }
      finally
      {
         tr.endMethod();
      }
   }

}
