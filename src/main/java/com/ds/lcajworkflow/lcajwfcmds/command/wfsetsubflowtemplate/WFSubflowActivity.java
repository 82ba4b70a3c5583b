/*
 * Opens the wfSetSubflowTemplate dialog for the current single-object selection by calling the
 * inherited stackSingleObjectDialog, with the call wrapped in a method trace.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfsetsubflowtemplate;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

public class WFSubflowActivity extends LCABaseCommand
{	
 private final static String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFSubflowActivity.wfsetsubflowtemplate";
 
 public void execute (CATSession session)
 {	
   WSTrace trace = WSTraceMgr.startMethod (TRACE_NAME,"WFD_Process.wfsetsubflowtemplate::execute");
   
   try 
   {
	 stackSingleObjectDialog (session,
				  				"wfSetSubflowTemplate",
	 				  			false);
   }
   catch (Exception e)
   {
     // Any exception from opening the dialog is only written to the trace, so execute returns
     // normally and the finally block still closes the trace.
     trace.printError(e);
   }
   finally
   {
     trace.endMethod();
   }
 }
}
