// Stand-in for the portal host: by default every attach relationship of the object's web type.
package com.ds.lcajappbase.lcajappcmds.controller.logic.detach;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;

public class DetachLogicImpl implements DetachLogicIF
{
	public String[] getRelationshipList(ENOVIDataObject dataObj)
	{
		return dataObj.getWebType().getRels().getAttachRelationships();
	}
}
