/*
 * Rule predicate that ignores its arguments and is true only when the property looked up with the
 * keys VPMInteropAct and VPMInteropActivate reads exactly "True".
 */
package com.ds.lcajworkflow.lcajwfcmds.rule;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.PropertyManager;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRObjectContext;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRRuleContext;
import com.ds.lcajappbase.lcajappbase.rules.LCACommandRulePredicate;

public class IsVpmInterop extends LCACommandRulePredicate {
	
	private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.IsVpmInterop";
	
	/**
     * Returns a boolean value indicating the context of the root object 
     * verifies some conditions.		  
     **/
    public boolean evaluate(ENOVIDataObject  object,PPRRuleContext context,PPRObjectContext selectedContext)
    {
    	WSTrace trace = WSTraceMgr.startMethod( TRACE_NAME, "IsVpmInterop::evaluate");
        try
        {
            // The third argument is passed as null; if the lookup returns null, status.equals
            // throws and the catch block traces the error and returns false.
            String status = PropertyManager.getStringValue("VPMInteropAct","VPMInteropActivate",null);
            // The match is case-sensitive, so a value such as "true" or "TRUE" makes the rule
            // false.
            if( !status.equals("True") )
            {   
			    return false;
            }
            else
            {
                return true;
            }
        }
        catch(Exception e)
        {
            trace.printError(e);
            return false;
        }
        finally
        {
            trace.endMethod();
        }
	}
}
