// Stand-in for the portal host: shows a server command's messages.
package com.dassault_systemes.pprnblcabase.utils;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import portalshell.Portal;

public class MessageStack
{
	public static void pushMessages(ENOVIClientCommand command, CATSession session)
	{
		for (String message : command.getMessages())
			Portal.get().print("message: " + message);
	}
}
