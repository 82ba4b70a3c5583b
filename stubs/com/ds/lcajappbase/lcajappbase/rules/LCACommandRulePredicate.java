// Stand-in for the portal host: a rule the host evaluates before it offers a command.
package com.ds.lcajappbase.lcajappbase.rules;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRObjectContext;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRRuleContext;

public abstract class LCACommandRulePredicate
{
	public abstract boolean evaluate(ENOVIDataObject object, PPRRuleContext context, PPRObjectContext selectedContext);
}
