// Stand-in for the portal host's server: a request to the server, see portalshell.ClientCommand.
package com.dassault_systemes.enovwebsrvr.ews0infra.interfaces;

public interface ENOVIClientCommand
{
	void setUUIDParameter(String name, String uuid);

	void setUUIDParameter(String name, String[] uuids);

	void setParameter(String name, Object value);

	void setParameter(String name, Object value, boolean copy);

	void setParameter(String name, boolean value);

	boolean execute();

	ENOVIDataObject getObjectResult(String name);

	String[] getStringResults(String name);

	Boolean getBooleanResult(String name);

	String[] getMessages();
}
