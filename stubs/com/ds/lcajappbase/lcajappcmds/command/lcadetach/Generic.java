// Stand-in for the portal host: the generic detach command. It asks the plug-in's
// controller.logic.<type>DetachLogic (along the parent types) which relationships to offer and
// stacks the host's detach dialog with them.
package com.ds.lcajappbase.lcajappcmds.command.lcadetach;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;
import com.ds.lcajappbase.lcajappcmds.controller.logic.detach.DetachLogicIF;
import com.ds.lcajappbase.lcajappcmds.controller.logic.detach.DetachLogicImpl;
import portalshell.PortalShell;

public class Generic extends LCABaseCommand
{
	public void execute(CATSession session)
	{
		ENOVIDataObject object = getSingleObject(session);
		if (object == null)
			return;
		DetachLogicIF logic = (DetachLogicIF)PortalShell.pluginLogic(object.getObjectType(), "DetachLogic", "CreateDetachLogicIF");
		String[] rels = (logic == null ? new DetachLogicImpl() : logic).getRelationshipList(object);
		stackSingleObjectDialog(session, "lcaDetach", "Relationships=" + String.join(",", rels), false);
	}
}
