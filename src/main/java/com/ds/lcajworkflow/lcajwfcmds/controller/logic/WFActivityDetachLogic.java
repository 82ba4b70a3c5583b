/*
 * A single shared detach-logic object for activities that narrows the listed relationships when
 * the activity is not suspended.
 */
package com.ds.lcajworkflow.lcajwfcmds.controller.logic;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.ds.lcajappbase.lcajappcmds.controller.logic.detach.DetachLogicIF;
import com.ds.lcajappbase.lcajappcmds.controller.logic.detach.DetachLogicImpl;

import java.util.Vector;

public class WFActivityDetachLogic extends DetachLogicImpl {


	private static WFActivityDetachLogic _instance = null;

    /**
     * Creates the shared instance lazily on first call and returns that same object on every later
     * call.
     */
    static public DetachLogicIF CreateDetachLogicIF()
     {
		if (_instance==null)
			_instance = new WFActivityDetachLogic();
		return _instance;
	}


	/**
	 * The list comes from the type's attach relationships. "Suspended" returns it whole, and any
	 * other status removes "Split" and "Join". For example, {Join, Docs} becomes {Docs}.
	 */
	public String[] getRelationshipList(ENOVIDataObject dataObj) {		
		Vector acceptableRel = null;		
		String status = (String)dataObj.getAttrValue("V_status");
		String[] allRels = dataObj.getWebType().getRels().getAttachRelationships();
		
		if ("Suspended".equals(status))
			return allRels;
			
		acceptableRel = new Vector(allRels.length);
		for( int i=0; i < allRels.length ; i++) {
			if ( !"Split".equals(allRels[i]) && !"Join".equals(allRels[i])){
				acceptableRel.addElement(allRels[i]);
			}			
		}
		String[] tab = new String[acceptableRel.size()];
		acceptableRel.copyInto(tab);
		return tab;		
	}
}
