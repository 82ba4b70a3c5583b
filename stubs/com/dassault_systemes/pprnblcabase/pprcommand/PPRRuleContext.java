// Stand-in for the portal host: what the host hands a rule (the logon token under TOKEN).
package com.dassault_systemes.pprnblcabase.pprcommand;

import java.util.Hashtable;

public class PPRRuleContext extends Hashtable<String, Object>
{
}
