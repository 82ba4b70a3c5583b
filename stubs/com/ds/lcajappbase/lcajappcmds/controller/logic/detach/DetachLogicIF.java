// Stand-in for the portal host: which relationships the generic detach offers for an object.
package com.ds.lcajappbase.lcajappcmds.controller.logic.detach;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;

public interface DetachLogicIF
{
	String[] getRelationshipList(ENOVIDataObject dataObj);
}
