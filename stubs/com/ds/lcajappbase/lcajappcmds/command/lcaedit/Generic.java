// Stand-in for the portal host: the generic edit command, which stacks the host's edit dialog.
package com.ds.lcajappbase.lcajappcmds.command.lcaedit;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

public class Generic extends LCABaseCommand
{
	public void execute(CATSession session)
	{
		stackSingleObjectDialog(session, "lcaEdit", false);
	}
}
