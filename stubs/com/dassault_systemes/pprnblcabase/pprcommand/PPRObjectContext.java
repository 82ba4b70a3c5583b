// Stand-in for the portal host: the selected context a rule may look at.
package com.dassault_systemes.pprnblcabase.pprcommand;

import java.util.Hashtable;

public class PPRObjectContext extends Hashtable<String, Object>
{
}
