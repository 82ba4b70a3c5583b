/*
 * Opens the wfTemplateSearch entity dialog with no parameters and with autoClose passed as false.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.lcasearch;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

/**
 * Search for workflow templates.
 */
public class WFTemplate extends LCABaseCommand
{
	public void execute(CATSession session)
	{
		stackEntityDialog(session, "wfTemplateSearch", null, false);
	}
}
