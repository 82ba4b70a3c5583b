// Stand-in for the portal host's server: the logged-on user's token (user, user.password and
// user.locale in the data file) and the installation settings.
package portalshell;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVISettings;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.EncryptionUtilities;

import java.io.File;
import java.util.Locale;

public class LogonToken implements ENOVILogonToken, ENOVISettings
{
	private final Portal _portal;

	LogonToken(Portal portal)
	{
		_portal = portal;
	}

	public Locale getLocale()
	{
		String locale = _portal.data("user.locale");
		return locale == null ? Locale.US : Locale.forLanguageTag(locale.replace('_', '-'));
	}

	public ENOVISettings getSettings()
	{
		return this;
	}

	public String getEncryptedPassword()
	{
		String password = _portal.data("user.password");
		return password == null ? null : EncryptionUtilities.encrypt(password);
	}

	public String getUser()
	{
		return _portal.data("user");
	}

	public String getFullPath(String relativePath)
	{
		return new File(_portal.setting("CATInstallPath"), relativePath).getPath();
	}
}
