/*
 * Shows a workflow process as a graph, built by WFProcessReader from the dialog's object in the
 * user's locale, with node opening enabled. Opening a node closes the graph and opens that node's
 * ID card.
 */
package com.ds.lcajworkflow.lcajwfcmds.controller;

import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjdialog.CATNotification;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.enovworkflow.ewf0graphutil.WFProcessReader;
import com.dassault_systemes.enovworkflow.ewf0graphutil.objects.WFProcess;

public class WFProcessGraphController
   extends WFGraphBaseController
{
   private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFProcessGraphController";
   /**
    * Used as the command name for the applet's open, close, subgraph and back URLs.
    */
   private static final String PGRAPH_XMLDLG = "wfProcessGraph";

  /////////////////////////////////////////////////////////////////////////////
  // Constructor.
  /////////////////////////////////////////////////////////////////////////////
   public WFProcessGraphController()
   {
      WSTraceMgr.startMethod(TRACE_NAME, "WFProcessGraphController::WFProcessGraphController").endMethod();

   }

   protected String getCommandName()
   {
      return PGRAPH_XMLDLG;
   }

   /**
    * Example: BEGIN gives false, while any other ID, including null, gives true.
    */
   protected boolean isSubGraph(String iID)
   {
      // Any start node other than BEGIN is a subgraph
      return !"BEGIN".equals(iID);
   }

   /**
    * Always true, so the open-node callback is wired whenever the applet accepts the open URL.
    */
   protected boolean supportOpen()
   {
      return true;
   }

   protected WFProcess getWFProcess()
   {
      final WSTrace tr = WSTraceMgr.startMethod(TRACE_NAME, "WFProcessGraphController::getWFProcess");

      try
      {
         // The locale comes from the logon token, the same source as the language and country
         // given to the applet.
         WFProcessReader procReader = new WFProcessReader(_dataObj, getLogonToken().getLocale());
         return procReader.getProcess();
      }
      finally
      {
         tr.endMethod();
      }
   }

   // CALLBACKS

   public void onOpenNode(
      CATDialog iDialog,
      CATNotification iNotification,
      Object iData
     )
   {
      final WSTrace tr = WSTraceMgr.startMethod(TRACE_NAME, "WFProcessGraphController::onOpenNode");

      try
      {
         tr.println("iDialog = " + iDialog);
         tr.println("iNotification = " + iNotification);
         tr.println("iData = " + iData);

         if (iNotification instanceof GraphActionNotification == false)
            return;
         GraphActionNotification gan = (GraphActionNotification)iNotification;
         String data = gan.getData();
         tr.println("graphAction data = " + data);
         if (data == null || data.length() == 0)
            return;

         // Closes the graph before opening the ID card of the node whose ID came with the
         // notification; non-graph notifications and empty IDs are ignored above.
         unstack();

         stack("lcaIDCardOpen", data);
      }
      finally
      {
         tr.endMethod();
      }
   }

}
