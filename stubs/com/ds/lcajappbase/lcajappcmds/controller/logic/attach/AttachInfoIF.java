// Stand-in for the portal host: which relationships the generic attach offers for an object.
package com.ds.lcajappbase.lcajappcmds.controller.logic.attach;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;

public interface AttachInfoIF
{
	String[] getRelationshipList(ENOVIDataObject dataObj);
}
