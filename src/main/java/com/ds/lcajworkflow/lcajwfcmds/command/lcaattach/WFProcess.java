/*
 * Chooses the attach behaviour for a process from the "Relation" parameter. "ProcessInput" and
 * "ProcessOutput" open the wfAddInputOutput dialog with a params string naming wfaddinput or
 * wfaddoutput. "Participants" opens the wfAddParticipant dialog. Anything else, null included,
 * goes to the generic attach.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.lcaattach;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.ds.lcajappbase.lcajappcmds.command.lcaattach.Generic;

/**
 * Define strategy for various relationships created for the workflow processes.
 */
public class WFProcess extends Generic
{
	private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFProcess.lcaattach";

	public void execute(CATSession session)
	{
		WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "WFProcess.lcaattach::execute");
		try
		{
			boolean autoClose = false;

			// Each comparison below checks for null first, so a missing parameter never throws and
			// simply reaches the generic branch.
			String relationName = (String)getParameter("Relation");

			// Handle special cases
			if ((relationName != null) && relationName.equals("ProcessInput"))
			{
				// Process Input
				String params = "WFAddInOutCommandName" + "="
					+ "wfaddinput";
				stackSingleObjectDialog(session, "wfAddInputOutput",
					params, autoClose);
			}
			else if ((relationName != null) && relationName.equals("ProcessOutput"))
			{
				// Process Output
				String params = "WFAddInOutCommandName" + "="
					+ "wfaddoutput";
				stackSingleObjectDialog(session, "wfAddInputOutput",
					params, autoClose);
			}
			else if ((relationName != null) && relationName.equals("Participants"))
			{
				// Participant
				stackSingleObjectDialog(session, "wfAddParticipant",
					autoClose);
			}
			else
			{
				super.execute(session);
			}
		}
		catch (Exception e)
		{
			trace.printError(e);
		}
		finally
		{
			// The trace is closed on every path, whether a branch finished normally or an
			// exception was caught and printed above.
			trace.endMethod();
		}
	}
}
