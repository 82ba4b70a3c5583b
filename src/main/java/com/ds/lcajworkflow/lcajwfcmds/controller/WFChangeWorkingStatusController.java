/*
 * Shows a workflow activity's working status and lets the user apply one of its transitions.
 * onDocumentChanged reloads the activity by UUID and puts its V_workingStatus in a label. It then
 * runs GetActivityTransitionsCmd and fills a combo box with the returned names. onOK sends the
 * selected name through ApplyActivityTransitionCmd and closes the dialog; on success it raises an
 * object-updated notification with the command's returned object.
 */
package com.ds.lcajworkflow.lcajwfcmds.controller;

import com.dassault_systemes.catjdialog.CATComboBox;
import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjdialog.CATLabel;
import com.dassault_systemes.catjdialog.CATNotification;
import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.controller.LCASingleObjectDialogController;
import com.dassault_systemes.pprnblcabase.utils.MessageStack;

/**
 * Shows the current working status of a workflow activity and applies
 * one of its available transitions.
 */
public class WFChangeWorkingStatusController
   extends LCASingleObjectDialogController
{
   private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFChangeWorkingStatusController";

  /////////////////////////////////////////////////////////////////////////////
  // Instance variables
  /////////////////////////////////////////////////////////////////////////////

   public CATLabel _status;
   /**
    * Filled by onDocumentChanged; onOK sends its current selection as the transition to apply.
    */
   public CATComboBox _transitions;

  /////////////////////////////////////////////////////////////////////////////
  // Constructor.
  /////////////////////////////////////////////////////////////////////////////
   public WFChangeWorkingStatusController()
   {

      WSTraceMgr.startMethod(TRACE_NAME, "WFChangeWorkingStatusController::WFChangeWorkingStatusController").endMethod();
   }

   public void onDocumentChanged(
      CATDialog iDialog,
      CATNotification iNotification,
      Object iData
     )
   {
      final WSTrace tr = WSTraceMgr.startMethod(TRACE_NAME, "WFChangeWorkingStatusController::onDocumentChanged");

      try
      {
         String status = getCurrentStatus();
         // A missing object or attribute is shown as n/a rather than leaving the label unset.
         if (status == null)
         {
            status = "n/a";
         }
         _status.setTitle(status);

         String[] transitions = getTransitions();
         // Null and empty results are treated alike: the dialog closes and NoTransitions is
         // reported.
         if (transitions == null || transitions.length == 0)
         {
            tr.printError("No transitions");

            // Message: No transitions possible
            unstack();
            pushErrorMessage("Message.NoTransitions");
            showStatusMessage(false);
            return;
         }
         _transitions.setItems(transitions);
      }
      finally
      {
         tr.endMethod();
      }
   }

   /**
    * Fetches the object again through getObjectUUID and returns its V_workingStatus, or null when
    * the object cannot be loaded.
    */
   private String getCurrentStatus()
   {
      final WSTrace tr = WSTraceMgr.startMethod(TRACE_NAME, "WFChangeWorkingStatusController::getCurrentStatus");

      try
      {
         ENOVIDataObject dataObj = getDataObject(getObjectUUID());
         if (dataObj == null)
         {
            tr.printError("Failed to get data object");
            return null;
         }
         String status = dataObj.getAttrString("V_workingStatus");
         tr.println("status = " + status);
         return status;
      }
      finally
      {
         tr.endMethod();
      }
   }

   /**
    * Asks the server for the transitions allowed from the current state. A failed command has its
    * messages pushed and gives null; a missing result array also gives null, with no user message.
    */
   private String[] getTransitions()
   {
      final WSTrace tr = WSTraceMgr.startMethod(TRACE_NAME, "WFChangeWorkingStatusController::getTransitions");

      try
      {
         // The activity is identified by its UUID in the object parameter, and the names come back
         // as string results named transitions.
         ENOVIClientCommand command = ENOVCommandFactory.createClientCommand("GetActivityTransitionsCmd", getLogonToken());
         command.setUUIDParameter("object", getObjectUUID());
         boolean ok = command.execute();
         tr.println("GetActivityTransitionsCmd command ok = " + ok);
         if (!ok)
         {
            MessageStack.pushMessages(command, _session);
            return null;
         }

         String[] transitions = command.getStringResults("transitions");
         tr.println("transitions = " + transitions);
         if (transitions == null)
         {
            tr.printError("No results from GetActivityTransitionsCmd command");
            return null;
         }
         return transitions;
      }
      finally
      {
         tr.endMethod();
      }
   }

   public void onOK(
      CATDialog iDialog,
      CATNotification iNotification,
      Object iData
     )
   {
      final WSTrace tr = WSTraceMgr.startMethod(TRACE_NAME, "WFChangeWorkingStatusController::onOK");
      try
      {
         // The selected combo item, one of the names set in onDocumentChanged, is passed as the
         // transition parameter.
         String transition = _transitions.getSelection();
         tr.println("transition = " + transition);

         ENOVIClientCommand command = ENOVCommandFactory.createClientCommand("ApplyActivityTransitionCmd", getLogonToken());
         command.setUUIDParameter("object", getObjectUUID());
         command.setParameter("transition", transition);

         boolean ok = command.execute();
         tr.println("ApplyActivityTransitionCmd command ok = " + ok);
         // Messages are pushed before the status is shown, on success and failure alike.
         MessageStack.pushMessages(command, _session);

         showStatusMessage(ok);
         // The dialog closes whatever the outcome; listeners hear only of a successful change.
         unstack();
         if (ok)
         {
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
