// Stand-in for the portal host: data objects and the logon token for dialogs and commands.
package com.dassault_systemes.pprnblcabase.utils;

import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;
import portalshell.Portal;

public class LCAJDialogUtils
{
	public static ENOVIDataObject getDataObject(CATSession session, String uuid)
	{
		return Portal.get().resolve(uuid);
	}

	public static ENOVILogonToken getLogonToken(CATSession session)
	{
		return session.getLogonToken();
	}

	public static ENOVILogonToken getLogonToken(CATDialog dialog)
	{
		return Portal.get().session.getLogonToken();
	}
}
