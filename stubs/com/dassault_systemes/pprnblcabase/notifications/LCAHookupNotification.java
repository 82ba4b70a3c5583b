// Stand-in for the portal host: a notification for the portal frame's hookup, by name.
package com.dassault_systemes.pprnblcabase.notifications;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjdialog.CATNotification;

public class LCAHookupNotification extends CATNotification
{
	private final PortalUID[] _uids;
	private final String _name;

	public LCAHookupNotification(PortalUID[] uids, String name)
	{
		_uids = uids;
		_name = name;
	}

	public PortalUID[] getUIDs()
	{
		return _uids;
	}

	public String getName()
	{
		return _name;
	}
}
