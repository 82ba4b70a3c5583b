// Stand-in for the portal host's server: an attribute of a stored type.
package com.dassault_systemes.enovwebsrvr.ews0infra.interfaces;

public interface ENOVIAttribute
{
	String getName();

	String getAlias();
}
