// Stand-in for the portal host's server: the web types a V_type maps to (vtype.V_TYPE in the data).
package com.dassault_systemes.enovwebsrvr.ews0infra.infra;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;
import portalshell.Portal;

public class ENOVWebTypeMapper
{
	public static String[] getWebTypes(String vType, ENOVILogonToken token)
	{
		return Portal.get().list("vtype." + vType);
	}
}
