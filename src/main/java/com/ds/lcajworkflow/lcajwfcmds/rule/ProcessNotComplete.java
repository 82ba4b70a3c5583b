/*
 * Rule predicate that is true when the object's single related Process does not have the status
 * "Complete". A null object, a relation count other than one and any exception all give false, so
 * the rule never reports an unreadable process as incomplete.
 */
package com.ds.lcajworkflow.lcajwfcmds.rule;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRObjectContext;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRRuleContext;
import com.ds.lcajappbase.lcajappbase.rules.LCACommandRulePredicate;

public class ProcessNotComplete extends LCACommandRulePredicate
{
	private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.ProcessNotComplete";
	/**
	 * Returns a boolean value indicating the context of the root object 
	 * verifies some conditions.		  
	 **/
	public boolean evaluate(ENOVIDataObject  object,PPRRuleContext context,PPRObjectContext selectedContext)
	{
		WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "ProcessNotComplete::evaluate");

		try 
		{
			if( object == null )
			{
				return false;
			}
			String objType = object.getObjectType();
			trace.println("objType = " + objType);
			ENOVIDataObject[] pObj = object.getRelatedObjects("Process");
			// Exactly one related process is expected
			if( (pObj == null) ||
				(pObj.length != 1) )
			{
				// Both the empty case and the case of two or more processes are traced as an error
				// before returning false.
				trace.printError("Invalid input object");
				return false;
			}
			// A null status, or any other value such as "Suspended", counts as not complete and
			// returns true.
			String status = (String)pObj[0].getAttrValue("V_status");
			trace.println("status = " + status);
			boolean isComplete = "Complete".equals( status );
			trace.println("isComplete = " + isComplete);
			return !isComplete; 
		} 
		catch (Exception e)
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
