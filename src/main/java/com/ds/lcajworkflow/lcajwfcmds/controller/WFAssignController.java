/*
 * Lets the user assign a workflow activity to one person from the organization or role that
 * performs it. onDocumentChanged follows the activity's performer relation, then that performer's
 * participant, then the participant's Members or Assignments. It replaces each member's parent
 * UUID with a name where the UUID resolves, and loads the members into a single-selection table
 * whose model it keeps. onOK reads the selected row back from that model and runs the web type's
 * wfassign command, passing the member's V_id as the User parameter. Each failure in
 * onDocumentChanged closes the dialog with unstack, some after pushing an error message.
 */
package com.ds.lcajworkflow.lcajwfcmds.controller;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjdialog.CATDialogBox;
import com.dassault_systemes.catjdialog.CATNotification;
import com.dassault_systemes.catjdialog.CATTable;
import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.controller.LCASingleObjectDialogController;
import com.dassault_systemes.pprnblcabase.model.ENOVDataTableModel;
import com.dassault_systemes.pprnblcabase.utils.LCAJPortalUtils;
import com.dassault_systemes.pprnblcabase.utils.MessageStack;

import java.text.MessageFormat;

public class WFAssignController
   extends LCASingleObjectDialogController
{

   private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFAssignController";

   public CATDialogBox _dialogBox;
   public CATTable _table;
   /**
    * Built in onDocumentChanged and read in onOK to turn the selected row key back into a member
    * object; it stays null when onDocumentChanged stops early.
    */
   protected ENOVDataTableModel _model;

  /////////////////////////////////////////////////////////////////////////////
  // Constructor.
  /////////////////////////////////////////////////////////////////////////////
   public WFAssignController()
   {

      WSTraceMgr.startMethod(TRACE_NAME, "WFAssignController::WFAssignController").endMethod();
   }

   public void onDocumentChanged(
      CATDialog iDialog,
      CATNotification iNotification,
      Object iData
     )
   {
      final WSTrace tr = WSTraceMgr.startMethod(TRACE_NAME, "WFAssignController::onDocumentChanged");

      try
      {
         // Runs first because _dataObj is tested right after it.
         super.onDocumentChanged(iDialog, iNotification, iData);

         if (_dataObj == null)
         {
            tr.printError("Failed to get data object");
            unstack();
            return;
         }

         ENOVIDataObject performer = getPerformer();
         if (performer == null)
         {
            tr.printError("Failed to get performer for activity");
            unstack();
            return;
         }

         ENOVIDataObject part = getParticipant(performer);
         if (part == null)
         {
            tr.printError("Failed to get participant object from performer");

            // Message: Invalid current security context
            unstack();
            pushErrorMessage("Message.InvalidContext");
            showStatusMessage(false);
            return;
         }

         ENOVIDataObject[] members = null;
         String type = (String) performer.getAttrValue("V_type");
         // Matching ignores case: ORG or ORGANIZATION reads the participant's Members, ROLE reads
         // its Assignments, and any other type closes the dialog with the NoPersons message.
         if (type.equalsIgnoreCase("ORG") ||
             type.equalsIgnoreCase("ORGANIZATION"))
         {
            members = part.getRelatedObjects("Members");
         }
         else if (type.equalsIgnoreCase("ROLE"))
         {
            members = part.getRelatedObjects("Assignments");
         }
         else
         {
            tr.printError("Invalid type: " + type);

            // Message: No people to assign to
            unstack();
            pushErrorMessage("Message.NoPersons");
            showStatusMessage(false);
            return;
         }

         // An organization or role without people closes the dialog with only a trace error and no
         // user message.
         if (members == null || members.length == 0)
         {
            tr.printError("No people");
            unstack();
            return;
         }

         // Replace parent UUIDs with parent names
         //
         for (int i = 0; i < members.length; i++)
         {
            // V_parent is expected to hold a UUID string; when no PortalUID comes back, the value
            // is left as it was.
            String parent = (String) members[i].getAttrValue("V_parent");

            PortalUID parentUUID = LCAJPortalUtils.getUUIDPortalUID(_session, parent);
            if (parentUUID != null)
            {
               String parentName = LCAJPortalUtils.getObjectName(_session, parentUUID, 256);
               members[i].setAttrValue("V_parent", parentName);
            }
         }

         // To allow sorting etc. we need to keep hold of the table model
         _model = new ENOVDataTableModel(_dialog, members[0].getObjectType(), members, getLogonToken());
         _table.setKeyModel(_model);
         // Single selection matches onOK, which reads only the first selected key.
         _table.setMultipleSelection(false);

         // Set the callback for Column Sort
         _table.addCallback(_table.getColumnSortNotification(),
                            _model,
                            "onColumnSort",
                            null);

         String title = _dialogBox.getNLS("Title", "Assign {0} {1}");
         // The title is formatted only when a 0 appears past its first character; in the default
         // "Assign {0} {1}" the 0 sits at index 8, so the title becomes the object's type alias
         // followed by its name.
         if (title.indexOf("0") > 0) // Contains variables.
         {
            String objectType = _dataObj.getType().getAlias();
            String objectName = _dataObj.getObjectName();
            title = MessageFormat.format(title, new String[]
            {
               objectType,
               objectName
            });
            _dialogBox.setTitle(title);
         }
      }
      finally
      {
         tr.endMethod();
      }
   }

   /**
    * Convert each byte value in the array to a 2-digit uppercase hex number 
    * and stuff these 2-digit numbers in to a string.
    */
   private String _toHexString(byte[] iBytes)
   {
      StringBuffer buf = new StringBuffer(iBytes.length * 2);
      for (int i = 0; i < iBytes.length; i++)
      {
         String str = Integer.toHexString(iBytes[i]);
         if (str.length() == 1) str = "0" + str;
         else if (str.length() > 2) str = str.substring(str.length() - 2);
         buf.append(str.toUpperCase());
      }
      return buf.toString();
   }

   /**
    * Follows the relation named by the PerformerRel parameter and keeps only the first related
    * object, or returns null when there is none.
    */
   protected ENOVIDataObject getPerformer()
   {
      String performerRel = (String) getParameter("PerformerRel");
      ENOVIDataObject[] performers = _dataObj.getRelatedObjects(performerRel);
      if (performers != null && performers.length>0)
         return performers[0];
      return null;
   }

   /**
    * Returns the first object over the Participant relation, or null when there is none.
    */
   protected ENOVIDataObject getParticipant(ENOVIDataObject iPerformer)
   {
      ENOVIDataObject[] parts = iPerformer.getRelatedObjects("Participant");
      if (parts == null || parts.length < 1)
         return null;
      return parts[0];
   }

   public void onOK(
      CATDialog iDialog,
      CATNotification iNotification,
      Object iData
     )
   {
      final WSTrace tr = WSTraceMgr.startMethod(TRACE_NAME, "WFAssignController::onOK");

      try
      {
         // Keys are row indices held as strings; with nothing selected the dialog stays open and
         // shows EmptySelection.
         String[] keys = _table.getSelectedKeys();
         if (keys == null || keys.length == 0)
         {
            pushErrorMessage("Message.EmptySelection");
            showStatusMessage(false);
            return;
         }

         int index = Integer.parseInt(keys[0]);
         ENOVIDataObject member = _model.getRowObject(index);
         String userID = (String) member.getAttrValue("V_id");
         tr.println("userID = " + userID);

         String workflowCmd = getCommandName();
         ENOVIClientCommand command = ENOVCommandFactory.createClientCommand(workflowCmd, getLogonToken());
         // The activity goes in as object and the chosen member's V_id as User.
         command.setUUIDParameter("object", _dataObj.getObjectUUID());

         command.setParameter("User", userID);

         boolean ok = command.execute();
         // Server messages are pushed whether or not the command succeeded.
         MessageStack.pushMessages(command, _session);

         tr.println(workflowCmd + " ok = " + ok);
         showStatusMessage(ok);

         // The dialog closes on either outcome; only success notifies listeners, passing the
         // updated object returned by the command.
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

   /**
    * Looks up the command registered as wfassign for the activity's web type; the method is
    * protected, so a subclass may return another.
    */
   protected String getCommandName()
   {
      return _dataObj.getWebType().getCommandName("wfassign");
   }

}
