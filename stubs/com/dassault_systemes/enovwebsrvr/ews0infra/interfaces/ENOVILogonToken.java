// Stand-in for the portal host's server: the logged-on user's token.
package com.dassault_systemes.enovwebsrvr.ews0infra.interfaces;

import java.util.Locale;

public interface ENOVILogonToken
{
	Locale getLocale();

	ENOVISettings getSettings();

	String getEncryptedPassword();

	String getUser();
}
