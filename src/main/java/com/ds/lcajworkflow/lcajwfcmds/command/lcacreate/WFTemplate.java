/*
 * Opens the wfTemplateCreate entity dialog with no parameters and with autoClose passed as false.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.lcacreate;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

/**
 * Create a new workflow template.
 */
public class WFTemplate extends LCABaseCommand
{
	public void execute(CATSession session)
	{
		boolean autoClose = false;

		stackEntityDialog(session, "wfTemplateCreate", null,
			autoClose);
	}
}
