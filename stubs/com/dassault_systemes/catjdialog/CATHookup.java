// Stand-in for the portal host: the portal frame's hookup, with the callback names it registered.
package com.dassault_systemes.catjdialog;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.pprnblcabase.notifications.LCAHookupNotification;
import portalshell.Portal;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class CATHookup
{
	private final Set<String> _callbacks = new LinkedHashSet<>();

	public static CATHookup getHookup(CATSession session)
	{
		return session.hookup;
	}

	public void hostRegister(String name)
	{
		_callbacks.add(name);
	}

	public boolean hasCallback(CATNotification notification)
	{
		return notification instanceof LCAHookupNotification
			&& _callbacks.contains(((LCAHookupNotification)notification).getName());
	}

	public void sendNotification(CATNotification notification)
	{
		LCAHookupNotification n = (LCAHookupNotification)notification;
		Portal.get().print("hookup " + n.getName() + " notified: " + Arrays.toString(n.getUIDs()));
	}
}
