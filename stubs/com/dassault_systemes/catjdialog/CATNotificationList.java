// Stand-in for the portal host: notifications a widget raises while it handles a message.
package com.dassault_systemes.catjdialog;

import java.util.ArrayList;
import java.util.List;

public class CATNotificationList
{
	private final List<Object[]> _list = new ArrayList<>();

	public void add(CATDialog source, CATNotification notification)
	{
		_list.add(new Object[] { source, notification });
	}

	/** Sends each notification to the callbacks of its source. */
	public void hostDispatch()
	{
		for (Object[] entry : _list)
			((CATDialog)entry[0]).hostFire((CATNotification)entry[1]);
	}
}
