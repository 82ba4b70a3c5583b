/*
 * A single shared attach-logic object for activities that narrows the attachable relationships
 * when the activity is not suspended.
 */
package com.ds.lcajworkflow.lcajwfcmds.controller.logic;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.ds.lcajappbase.lcajappcmds.controller.logic.attach.AttachInfoIF;
import com.ds.lcajappbase.lcajappcmds.controller.logic.attach.AttachInfoImpl;

import java.util.Vector;

public class WFActivityAttachLogic extends AttachInfoImpl {

	private static WFActivityAttachLogic _instance = null;

    /**
     * Creates the shared instance lazily on first call and returns that same object on every later
     * call.
     */
    static public AttachInfoIF CreateAttachInfoIF()
     {
		if (_instance==null)
			_instance = new WFActivityAttachLogic();
		return _instance;
	}


	/**
	 * A "Suspended" status returns the full relationship array unchanged. Any other status,
	 * including null, drops "Split" and "Join". For example, {Split, Docs, Join} becomes {Docs}.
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
