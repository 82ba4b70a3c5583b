/*
 * Shows a workflow graph in an applet inside a dialog frame and lets the user move into subgraphs
 * and back. onDocumentChanged loads the object named by the UUID parameter and asks the subclass
 * for the process. It then configures an AppletWriter with codebase, trace and locale parameters,
 * and wires applet notifications to the callbacks below. _idStack holds the start node ID of each
 * graph shown, with the initial start at the bottom: onOpenSubGraph pushes and enables Back, and
 * onBack pops and disables Back once only the initial ID remains. Subclasses supply the command
 * name for the applet URLs, the process, the subgraph test and whether nodes can be opened.
 */
package com.ds.lcajworkflow.lcajwfcmds.controller;

import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjdialog.CATDialogBox;
import com.dassault_systemes.catjdialog.CATFrame;
import com.dassault_systemes.catjdialog.CATNotification;
import com.dassault_systemes.catjdialog.GC;
import com.dassault_systemes.catjsystem.CATServletManager;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.enovworkflow.ewf0graphutil.AppletWriter;
import com.dassault_systemes.enovworkflow.ewf0graphutil.objects.WFProcess;
import com.dassault_systemes.pprnblcabase.controller.LCABaseController;

import java.util.Locale;
import java.util.Vector;

public abstract class WFGraphBaseController
   extends LCABaseController
{
   private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFGraphBaseController";

  /////////////////////////////////////////////////////////////////////////////
  // Instance variables
  /////////////////////////////////////////////////////////////////////////////

   public CATDialogBox _dialogBox;
   public CATFrame _frame;

   protected AppletWriter _appWriter;
   protected JdgAppletWriter _applet;
   protected ENOVIDataObject _dataObj;
   /**
    * Start node IDs of the graphs visited, oldest first; rebuilt on every onDocumentChanged.
    */
   protected Vector _idStack;

  /////////////////////////////////////////////////////////////////////////////
  // Constructor.
  /////////////////////////////////////////////////////////////////////////////
   public WFGraphBaseController()
   {
      WSTraceMgr.startMethod(TRACE_NAME, "WFGraphBaseController::WFGraphBaseController").endMethod();

   }

   public void onDocumentChanged(
      CATDialog iDialog,
      CATNotification iNotification,
      Object iData
     )
   {
      final WSTrace tr = WSTraceMgr.startMethod(TRACE_NAME, "WFProcessGraphController::onDocumentChanged");

      try
      {
         // Runs before any parameter, session or logon token is read below.
         init(iDialog, iNotification, iData);

         _idStack = new Vector(10);

         _dataObj = getDataObject((String)getParameter("UUID"));
         if (_dataObj == null)
         {
            unstack();
            tr.printError("Failed to get data object");
            return;
         }

         String start = (String)getParameter("start");
         tr.println("start = " + start);

         // Push the starting node on to the stack so we are sure we will not
         // store this on the stack and not display a "Back" button
         //
         _idStack.addElement(start);

         WFProcess proc = getWFProcess();
         // Without a process, no applet is built and no callbacks are registered.
         if (proc == null)
            return;

         // codebase - note this must have a trailing slash
         String codebase = CATServletManager.getURI(_session, "file") + "/docs/java/";

         tr.println("codebase = " + codebase);
         _appWriter = new AppletWriter(proc, codebase, 600, 400);

         // Applet debugging follows whether this trace is enabled.
         if (tr.isEnabled()) _appWriter.setParameter("debug", "true");
         _appWriter.setParameter("jdg", "true");

         // Internationalize
         Locale locale = getLogonToken().getLocale();
         _appWriter.setParameter("language", locale.getLanguage());
         _appWriter.setParameter("country", locale.getCountry());

         _applet = new JdgAppletWriter(_frame, _appWriter);
         _frame.setConstraints(_applet, new GC(0, 0, 1, 1, 5, 1));
         _applet.setStart(start);
         _applet.setSubgraph(isSubGraph(start));

         // Each callback is registered only when the matching URL was set. onOpenNode is looked up
         // by name, so a subclass that answers true to supportOpen provides a public onOpenNode
         // with the callback signature.
         if (supportOpen())
         {
            if (_applet.setOpenURL(getCommandName()))
            {
               _applet.addCallback(_applet.getOpenNodeNotification(), this, "onOpenNode", null);
            }
         }

         if (_applet.setCloseURL(getCommandName()))
            _applet.addCallback(_applet.getCloseGraphNotification(), this, "onCancel", null);

         if (_applet.setOpenSubGraphURL(getCommandName()))
            _applet.addCallback(_applet.getOpenSubGraphNotification(), this, "onOpenSubGraph", null);

         // Back is always wired, though the applet gets a back URL only after a subgraph is
         // opened.
         _applet.addCallback(_applet.getBackNotification(), this, "onBack", null);
      }
      finally
      {
         tr.endMethod();
      }
   }

   // OVERRIDES

   protected abstract String getCommandName();

   /**
    * A null process stops setup before the applet is created.
    */
   protected abstract WFProcess getWFProcess();

   /**
    * Decides the subgraph flag sent to the applet for each start node ID.
    */
   protected abstract boolean isSubGraph(String iID);

   protected abstract boolean supportOpen();

   // CALLBACKS

   public void onCancel(
      CATDialog iDialog,
      CATNotification iNotification,
      Object iData
     )
   {
      final WSTrace tr = WSTraceMgr.startMethod(TRACE_NAME, "WFGraphBaseController::onCancel");

      try
      {
         // Closes the graph and opens the ID card of the object it was showing.
         unstack();

         stack("lcaIDCardOpen", _dataObj.getObjectUUID());
      }
      finally
      {
         tr.endMethod();
      }
   }

   public void onOpenSubGraph(
      CATDialog iDialog,
      CATNotification iNotification,
      Object iData
     )
   {
      final WSTrace tr = WSTraceMgr.startMethod(TRACE_NAME, "WFGraphBaseController::onOpenSubGraph");

      try
      {
         // Anything other than a GraphActionNotification carrying a non-empty node ID is ignored.
         if (iNotification instanceof GraphActionNotification == false)
            return;
         GraphActionNotification gan = (GraphActionNotification)iNotification;
         String data = gan.getData();
         tr.println("graphAction data = " + data);
         if (data == null || data.length() == 0)
            return;

         _applet.setStart(data);
         _applet.setSubgraph(isSubGraph(data));

         // The new start is pushed once the applet has switched to it, so the stack top matches
         // the graph shown.
         _idStack.addElement(data);

         _applet.setBackURL(getCommandName());
      }
      finally
      {
         tr.endMethod();
      }
   }

   public void onBack(
      CATDialog iDialog,
      CATNotification iNotification,
      Object iData
     )
   {
      final WSTrace tr = WSTraceMgr.startMethod(TRACE_NAME, "WFGraphBaseController::onBack");

      try
      {
         // Example: the stack [BEGIN, A] becomes [BEGIN], the applet restarts at BEGIN, and with
         // one entry left the back URL is cleared.
         _idStack.removeElementAt(_idStack.size() - 1);
         String start = (String)_idStack.lastElement();
         tr.println("start = " + start);

         _applet.setStart(start);
         _applet.setSubgraph(isSubGraph(start));

         if (_idStack.size() == 1) // Initial start node id added to it
            _applet.clearBackURL();
      }
      finally
      {
         tr.endMethod();
      }
   }

}
