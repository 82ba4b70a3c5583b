/*
 * Rule predicate that is true when the first party linked to the object has type ORG, ORGANIZATION
 * or ROLE. A WFProcess is checked through its ProcessResponsible relation and any other object
 * type through Performer. A null object, no related party or any exception gives false.
 */
package com.ds.lcajworkflow.lcajwfcmds.rule;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRObjectContext;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRRuleContext;
import com.ds.lcajappbase.lcajappbase.rules.LCACommandRulePredicate;

public class CanAssign extends LCACommandRulePredicate 
{
	private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.CanAssign";
	/**
	 * Returns a boolean value indicating the context of the root object 
	 * verifies some conditions.		  
	 **/
	public boolean evaluate(ENOVIDataObject  object,PPRRuleContext context,PPRObjectContext selectedContext)
	{
		WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "CanAssign::evaluate");
		try 
		{
			if( object == null )
			{
				return false;
			}
			String objType = object.getObjectType();
			trace.println("objType = " + objType);
			ENOVIDataObject[] pObj = null;
			// The type test is an exact, case-sensitive string comparison.
			if( "WFProcess".equals( objType ) )
			{
				pObj = object.getRelatedObjects("ProcessResponsible");
			}
			else
			{
				pObj = object.getRelatedObjects("Performer");
			}
			// Not Ownership or Process Responsability on the selected object
			if( pObj == null )
			{
				return false;
			}
			if( pObj.length == 0 )
			{
				return false;
			}
			// Only the first related object is examined, even when several are returned; a null
			// V_type matches none of the constants and gives false.
			String pType = (String)pObj[0].getAttrValue("V_type");
			if( "ORG".equals( pType ) || "ORGANIZATION".equals( pType ) || "ROLE".equals( pType ) )
			{
				return true;
			}
			return false;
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
