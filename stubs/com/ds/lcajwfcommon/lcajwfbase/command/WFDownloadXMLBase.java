// Stand-in for the portal host's workflow commands: shows a download link; following it runs the
// download class beside the command (<command class>DownloadXML).
package com.ds.lcajwfcommon.lcajwfbase.command;

import com.dassault_systemes.catjsystem.CATServletManager;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;
import portalshell.Portal;

public abstract class WFDownloadXMLBase extends LCABaseCommand
{
	protected void showDownloadURL(CATSession session, String uuid)
	{
		Portal portal = Portal.get();
		portal.downloadClass = getClass().getName() + "DownloadXML";
		portal.downloadUUID = uuid;
		portal.print("download link: " + CATServletManager.getURI(session, "download") + "?class=" + portal.downloadClass + "&uuid=" + uuid);
	}
}
