package com.ds.lcajworkflow.lcajwfcmds.command.wfgraph;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

public class WFTemplate extends LCABaseCommand
{

	/**
	 * Default empty constructor
	 */

	public WFTemplate()
	{
		super();
	}

	/**
	 * Executes the command.
	 * @param pSession CATSession - Current session
	 */

	public void execute(CATSession pSession)
	{
		// Template graphs pass start=Start, whereas process graphs pass start=BEGIN.
		stackSingleObjectDialog(pSession, "wfTemplateGraph", "start=Start", false);
	}
}
