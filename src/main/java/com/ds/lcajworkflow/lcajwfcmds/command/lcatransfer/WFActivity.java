/*
 * Transfers an activity by first finding a resource project and then opening the
 * wfTransferTypeSelect dialog with the parameter "RscProject=<value>". getResourceProject is
 * protected, so a subclass can change where the project comes from while execute stays shared.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.lcatransfer;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

/**
 * Transfer an activity to a project.
 */
public class WFActivity extends LCABaseCommand
{
	private static final String TRACE_NAME =
		"LCAJWorkflow.LCAJWfCmds.WFActivity.Transfer";

	public void execute(CATSession session)
	{
		// Get the resource project of the selected object
		String rscProject = getResourceProject(session);
		// A null or empty project never opens the dialog; the command only logs an error.
		if ((rscProject != null) && (rscProject.length() != 0))
		{
			stackSingleObjectDialog(session, "wfTransferTypeSelect",
				"RscProject" + "=" + rscProject);
		}
		else
		{
			WSTraceMgr.printError("Failed to get resource project id");
		}
	}

	/**
	 * Get the resource context.
	 */
	protected String getResourceProject(CATSession session)
	{
		WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME,
			"WFActivity::getResourceProject");
		try
		{
			// try getting the resource for the activity
			String result = null;
			ENOVIDataObject activity = getSingleObject(session);
			if (activity == null)
			{
				trace.printError("Failed to get activity object");
				return result;
			}
			// Only the first Performer's V_resourceCtxt is read; with no performer the result
			// stays null.
			ENOVIDataObject[] perf = activity.getRelatedObjects(
				"Performer");
			if ((perf != null) && (perf.length > 0))
			{
				result = (String)perf[0].getAttrValue("V_resourceCtxt");
			}
			trace.println("activity project = " + result);

			// if the activity doesn't have a resource, pick up the process's
			if ((result == null) || (result.trim().length() == 0))
			{
				// Falls back to the V_resourceCtxt of the first related Process when the performer
				// gave null or only whitespace. For example, a performer value of " " is replaced
				// by the process's value.
				ENOVIDataObject process = activity.getRelatedObjects(
					"Process")[0];
				result = (String)process.getAttrValue("V_resourceCtxt");
				trace.println("process project " + result);
			}

			return result;
		}
		finally
		{
			trace.endMethod();
		}
	}
}
