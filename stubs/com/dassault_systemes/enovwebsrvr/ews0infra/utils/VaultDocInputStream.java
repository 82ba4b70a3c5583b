// Stand-in for the portal host's server: the content of a stored document's file.
package com.dassault_systemes.enovwebsrvr.ews0infra.utils;

import java.io.ByteArrayInputStream;

public class VaultDocInputStream extends ByteArrayInputStream
{
	public VaultDocInputStream(byte[] content)
	{
		super(content);
	}
}
