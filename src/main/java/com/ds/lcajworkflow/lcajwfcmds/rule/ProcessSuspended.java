package com.ds.lcajworkflow.lcajwfcmds.rule;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRObjectContext;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRRuleContext;
import com.ds.lcajappbase.lcajappbase.rules.LCACommandRulePredicate;

/**
 * Holds only when the single process related to the object has V_status exactly "Suspended".
 */
public class ProcessSuspended extends LCACommandRulePredicate
{
	private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.ProcessSuspended";
	/**
	 * Returns a boolean value indicating the context of the root object 
	 * verifies some conditions.
	 * @param object is the object whose related process is checked
	 * @param context is the context
	 * @param selectedContext is the selected context
	 **/
	public boolean evaluate(ENOVIDataObject  object,PPRRuleContext context,PPRObjectContext selectedContext)
	{
		WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME,"ProcessSuspended::evaluate");
 
		try 
		{
			if( object == null )
			{
				return false;
			}
			String objType = object.getObjectType();
			trace.println("objType = " + objType);
			ENOVIDataObject[] pObj = object.getRelatedObjects("Process");
			if( (pObj == null) ||
				(pObj.length != 1) )
			{
				// Zero or several related processes are treated as invalid input and give false,
				// matching ProcessNotComplete.
				trace.printError("Invalid input object");
				return false;
			}
			String status = (String)pObj[0].getAttrValue("V_status");
			trace.println("status = " + status);
			// A null status, any other status, or a differently cased value yields false.
			boolean isSuspended = "Suspended".equals( status );
			trace.println("isSuspended = " + isSuspended);
			return isSuspended; 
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
