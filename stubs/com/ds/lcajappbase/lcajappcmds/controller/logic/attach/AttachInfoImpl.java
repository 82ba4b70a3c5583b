// Stand-in for the portal host: by default every attach relationship of the object's web type.
package com.ds.lcajappbase.lcajappcmds.controller.logic.attach;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;

public class AttachInfoImpl implements AttachInfoIF
{
	public String[] getRelationshipList(ENOVIDataObject dataObj)
	{
		return dataObj.getWebType().getRels().getAttachRelationships();
	}
}
