/*
 * Opens the wfSetCondition dialog for the current single-object selection through the inherited
 * stackSingleObjectDialog, with the call wrapped in a method trace.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfsettransitioncondition;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

public class WFLTransition extends LCABaseCommand
{
	private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFLTransition.wfsettransitioncondition";
	/**
	 * MAIN ENTRY POINT OF COMMAND
	 */
	public void execute(CATSession session)
	{
		WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME,"WFLTransition.wfsettransitioncondition::execute");
		try 
		{
			stackSingleObjectDialog (session,
			"wfSetCondition",
			false);
		}
		catch (Exception e)
		{
			// Exceptions are written to the trace and not rethrown, so the caller never sees a
			// failure; the finally block always ends the trace.
			trace.printError(e);
		}
		finally
		{
			trace.endMethod();
		}
	}
}
