// Stand-in for the portal host: the generic attach command. It asks the plug-in's
// controller.logic.<type>AttachLogic (along the parent types) which relationships to offer and
// stacks the host's attach dialog with them.
package com.ds.lcajappbase.lcajappcmds.command.lcaattach;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;
import com.ds.lcajappbase.lcajappcmds.controller.logic.attach.AttachInfoIF;
import com.ds.lcajappbase.lcajappcmds.controller.logic.attach.AttachInfoImpl;
import portalshell.PortalShell;

public class Generic extends LCABaseCommand
{
	public void execute(CATSession session)
	{
		ENOVIDataObject object = getSingleObject(session);
		if (object == null)
			return;
		AttachInfoIF logic = (AttachInfoIF)PortalShell.pluginLogic(object.getObjectType(), "AttachLogic", "CreateAttachInfoIF");
		String[] rels = (logic == null ? new AttachInfoImpl() : logic).getRelationshipList(object);
		String relation = (String)getParameter("Relation");
		stackSingleObjectDialog(session, "lcaAttach", "Relationships=" + String.join(",", rels)
			+ (relation == null ? "" : ";Relation=" + relation), false);
	}
}
