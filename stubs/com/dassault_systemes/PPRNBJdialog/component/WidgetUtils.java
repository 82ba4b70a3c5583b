// Stand-in for the portal host: the URL at which a widget's page reaches the widget.
package com.dassault_systemes.PPRNBJdialog.component;

import com.dassault_systemes.catjsystem.CATServletManager;
import portalshell.Portal;

public class WidgetUtils
{
	public static String getMessageURL(HTMLWriter widget)
	{
		return CATServletManager.getURI(Portal.get().session, "message") + "?dialog=" + Portal.get().dialogs.topName() + "&msg=";
	}
}
