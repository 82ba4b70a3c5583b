/*
 * A single shared attach-logic object for processes that hides the four structural relationships
 * unless the process is suspended.
 */
package com.ds.lcajworkflow.lcajwfcmds.controller.logic;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.ds.lcajappbase.lcajappcmds.controller.logic.attach.AttachInfoIF;
import com.ds.lcajappbase.lcajappcmds.controller.logic.attach.AttachInfoImpl;

import java.util.Vector;

public class WFProcessAttachLogic extends AttachInfoImpl {

	private static WFProcessAttachLogic _instance = null;

    /**
     * Creates the shared instance lazily on first call and returns that same object on every later
     * call.
     */
    static public AttachInfoIF CreateAttachInfoIF()
     {
		if (_instance==null)
			_instance = new WFProcessAttachLogic();
		return _instance;
	}

	/**
	 * A "Suspended" status returns every relationship. Otherwise "Activities", "RelevantData",
	 * "Applications" and "Transitions" are removed. For example, {Activities, Docs, Transitions}
	 * becomes {Docs}.
	 */
	public String[] getRelationshipList(ENOVIDataObject dataObj) {		
		Vector acceptableRel = null;	
			
		String status = (String)dataObj.getAttrValue("V_status");
		String[] allRels = dataObj.getWebType().getRels().getAttachRelationships();
		
		if ("Suspended".equals(status))
			return allRels;
			
		acceptableRel = new Vector(allRels.length);
		for( int i=0; i < allRels.length ; i++) {
			if ( !"Activities".equals(allRels[i]) && !"RelevantData".equals(allRels[i]) && !"Applications".equals(allRels[i]) && !"Transitions".equals(allRels[i])){
				acceptableRel.addElement(allRels[i]);
			}			
		}
		String[] tab = new String[acceptableRel.size()];
		acceptableRel.copyInto(tab);
		return tab;		
	}
}
