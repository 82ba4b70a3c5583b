// Stand-in for the portal host's server: a server error.
package com.dassault_systemes.enovwebsrvr.ews0infra.infra;

public class ENOVWebException extends Exception
{
	public ENOVWebException(String message)
	{
		super(message);
	}
}
