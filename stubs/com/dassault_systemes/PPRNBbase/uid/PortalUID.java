// Stand-in for the portal host: the portal's identifier of a stored object.
package com.dassault_systemes.PPRNBbase.uid;

public class PortalUID
{
	private final String _uuid;
	private final String _type;

	public PortalUID(String uuid, String type)
	{
		_uuid = uuid;
		_type = type;
	}

	public String getUUID()
	{
		return _uuid;
	}

	public String toString()
	{
		return _type + ":" + _uuid;
	}
}
