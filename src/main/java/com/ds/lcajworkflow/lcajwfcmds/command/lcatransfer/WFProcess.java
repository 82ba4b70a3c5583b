/*
 * Reuses the activity transfer flow but reads the resource project directly from the selected
 * process's V_resourceCtxt, with no performer lookup and no fallback. The inherited execute then
 * opens the dialog only when that attribute is non-empty.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.lcatransfer;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;

/**
 * Override WFActivity to return the process resource context.
 */
public class WFProcess extends WFActivity
{
	private static final String TRACE_NAME =
		"LCAJWorkflow.LCAJWfCmds.WFProcess.Transfer";

	protected String getResourceProject(CATSession session)
	{
		WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME,
			"WFProcess::getResourceProject");
		try
		{
			String result = null;
			ENOVIDataObject process = getSingleObject(session);
			// A null selection returns null, which makes the inherited execute log an error
			// instead of opening the dialog.
			if (process == null)
			{
				trace.printError("Failed to get process object");
				return result;
			}

			result = (String)process.getAttrValue("V_resourceCtxt");
			trace.println("process project " + result);

			return result;
		}
		finally
		{
			trace.endMethod();
		}
	}
}
