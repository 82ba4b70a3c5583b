package com.ds.lcajworkflow.lcajwfcmds.command.wfgraph;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

public class WFProcess extends LCABaseCommand
{

	/**
	 * Default empty constructor
	 */

	public WFProcess()
	{
		super();
	}

	/**
	 * Executes the command.
	 * @param pSession CATSession - Current session
	 */

	public void execute(CATSession pSession)
	{
        // Stacks the single-object process graph dialog with start=BEGIN; WFActivity reuses this
        // after retargeting its parameters.
        stackSingleObjectDialog(pSession, "wfProcessGraph", "start=BEGIN", false);
    }
}
