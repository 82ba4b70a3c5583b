// Stand-in for the portal host's server: the installation's settings.
package com.dassault_systemes.enovwebsrvr.ews0infra.interfaces;

public interface ENOVISettings
{
	String getFullPath(String relativePath);
}
