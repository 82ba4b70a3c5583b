// Stand-in for the portal host's server: a stored document.
package com.dassault_systemes.enovwebsrvr.ews0infra.interfaces;

public interface ENOVIDocument
{
	String getVaultDocUUID();
}
