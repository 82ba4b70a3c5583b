/*
 * Routes the attach command for an activity by its "Relation" parameter. "ActivityInput" and
 * "ActivityOutput" both open the shared wfAddInputOutput dialog, and its params string tells it
 * whether to add an input (wfaddinput) or an output (wfaddoutput). Any other relation, including a
 * missing one, falls back to the generic attach.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.lcaattach;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.ds.lcajappbase.lcajappcmds.command.lcaattach.Generic;

/**
 * Connect objects to the activity.
 */
public class WFActivity extends Generic
{
	private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFActivity.lcaattach";

	public void execute(CATSession session)
	{
		WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "WFActivity.lcaattach::execute");
		try
		{
			boolean autoClose = false;

			String relationName = (String)getParameter("Relation");

			// Handle special cases
			if ((relationName != null) && relationName.equals("ActivityInput"))
			{
				// Activity Input
				String params = "WFAddInOutCommandName" + "="
					+ "wfaddinput";
				stackSingleObjectDialog(session, "wfAddInputOutput",
					params, autoClose);
			}
			else if ((relationName != null) && relationName.equals("ActivityOutput"))
			{
				// Activity Output
				String params = "WFAddInOutCommandName" + "="
					+ "wfaddoutput";
				stackSingleObjectDialog(session, "wfAddInputOutput",
					params, autoClose);
			}
			else
			{
				super.execute(session);
			}
		}
		catch (Exception e)
		{
			// An exception is only reported through the trace and is not rethrown, so the command
			// ends quietly.
			trace.printError(e);
		}
		finally
		{
			trace.endMethod();
		}
	}
}
