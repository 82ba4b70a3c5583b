/*
 * Rule predicate that is true only when the object has a non-blank working lifecycle name and the
 * server command IsWorkingStatusFinal reports that its working status is not final. A null object,
 * a blank name, a missing result or any exception gives false, and the trace opened at entry is
 * closed in the finally block on every path.
 */
package com.ds.lcajworkflow.lcajwfcmds.rule;

import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRObjectContext;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRRuleContext;
import com.ds.lcajappbase.lcajappbase.rules.LCACommandRulePredicate;

public class ActiveWorkingStatus extends LCACommandRulePredicate {
	private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.ActiveWorkingStatus";
	/**
	 * Returns a boolean value indicating the context of the root object verifies 
	 * some conditions.
	 */
	public boolean evaluate(ENOVIDataObject object, PPRRuleContext context, PPRObjectContext selectedContext) {
		WSTrace trace = WSTraceMgr.startMethod( TRACE_NAME, "ActiveWorkingStatus::evaluate");
		try
		{ 
			// If there is no root object, the rule is not active
			if( object == null )   
			{  
				return false; 
			}
			String lcType = (String)object.getAttrValue("V_workingLCycleName");
			trace.println("V_workingLCycleName = " + lcType);
			if( lcType == null )  
			{  
				return false; 
			}
			// A name made only of spaces, such as "  ", trims to length zero and counts as having
			// no lifecycle.
			if( lcType.trim().length() == 0 )  
			{  
				return false; 
			}
			// The command runs under the logon token stored in the rule context under the key
			// "TOKEN".
			ENOVIClientCommand iCmd = ENOVCommandFactory.createClientCommand("IsWorkingStatusFinal",(ENOVILogonToken)context.get("TOKEN"));
			iCmd.setParameter("object",object);
			boolean res_s = iCmd.execute();
			trace.println("IsWorkingStatusFinal execute = " + res_s);
			// The boolean returned by execute is only traced; the decision rests on the isFinal
			// result, and a missing result gives false.
			Boolean lcStatus = iCmd.getBooleanResult("isFinal");
			if( lcStatus == null )
			{
				return false;
			}
			return (!lcStatus.booleanValue());  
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
