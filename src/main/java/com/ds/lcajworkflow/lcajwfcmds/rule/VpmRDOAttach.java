/*
 * Rule predicate that accepts workflow processes and activities outright, and relevant-data
 * objects only when they stand for a VPM document or model. The object type selects the case:
 * WFProcess, WFManualActivity and WFActivity give true, WFRelevantData goes on to a V_type check,
 * and any other type, a null object or an exception gives false.
 */
package com.ds.lcajworkflow.lcajwfcmds.rule;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRObjectContext;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRRuleContext;
import com.ds.lcajappbase.lcajappbase.rules.LCACommandRulePredicate;

public class VpmRDOAttach extends LCACommandRulePredicate
{
	private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.VpmRDOAttach";

	/**
     * Returns a boolean value indicating the context of the root object 
     * verifies some conditions.		  
     **/
    public boolean evaluate(ENOVIDataObject  object,PPRRuleContext context,PPRObjectContext selectedContext) {
    	WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME,"VpmRDOAttach::evaluate");
     
        try
        {
		    if( object == null )
            {
			    return false;
            }
            String objType = object.getObjectType();
            trace.println("objType = " + objType);

			if( "WFProcess".equals( objType ) )
			{
                return true;
			}
			if( "WFManualActivity".equals( objType ) ||
				"WFActivity".equals( objType ) )
			{
				return true;
			}
			// Only WFRelevantData reaches the attribute read below; every other remaining type
			// stops here without reading V_type.
			if( !"WFRelevantData".equals( objType ) )
			{
				return false;
			}
			// For relevant data, V_type must be exactly ENOVIA_VPMDocument or ENOVIA_VPMModel; a
			// null value matches neither and gives false.
			String pType = (String)object.getAttrValue("V_type");
			if( !(("ENOVIA_VPMDocument".equals( pType )) ||
				  ("ENOVIA_VPMModel".equals( pType )) ) )
			{
				return false;
			}
			return true;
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
