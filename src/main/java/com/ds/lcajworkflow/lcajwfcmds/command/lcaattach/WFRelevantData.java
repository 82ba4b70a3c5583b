package com.ds.lcajworkflow.lcajwfcmds.command.lcaattach;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

/**
 * Add Relevant Data to workflow process / activity
 */
public class WFRelevantData extends LCABaseCommand
{
	/**
	 * VPM documents and models open the VPM search dialog, and every other object opens the plain
	 * relevant data attach dialog.
	 */
	public void execute(CATSession session)
	{
		boolean autoClose = false;

		ENOVIDataObject[] selectedObjects = getObjects(session);
		String adapter = null;
		String env = null;
		String objectUUID = null;
		String vpmType = null;

		// Try the special case for VPM document and model attachments
		String objectType = "WFRelevantData";
		boolean foundVpmObj = false;
		// Only the first selected object decides the branch. vpmType is then overwritten with the
		// dialog's type name. With no selected object the plain dialog below opens.
		if (selectedObjects != null && selectedObjects.length > 0 && selectedObjects[0] != null)
		{
			vpmType = (String)selectedObjects[0].getAttrValue("V_type");
			if ("ENOVIA_VPMDocument".equals(vpmType))
			{
				adapter = "Classic VPM1";
				env = "VPMENV1";
				vpmType = "DOCUMENT";
				foundVpmObj = true;
			}
			else if ("ENOVIA_VPMModel".equals(vpmType))
			{
				adapter = "Classic VPM1";
				env = "VPMENV1";
				vpmType = "CATIA_MODEL";
				foundVpmObj = true;
			}

			// If we're attaching a VPM object, get the objectID and show our relevant
			// data special case dialog.
			if (foundVpmObj)
			{
				objectUUID = selectedObjects[0].getObjectUUID();
				// For a VPM model with UUID X this gives "Adapter=Classic
				// VPM1/Environment=VPMENV1/Type=CATIA_MODEL/SelectedWidget=SimpleSearch/ObjectType=WFRelevantData/ObjectUUID=X".
				String params = "Adapter=" + adapter + "/Environment=" + env
					+ "/Type=" + vpmType + "/SelectedWidget=SimpleSearch"
					+ "/ObjectType=" + objectType + "/ObjectUUID=" + objectUUID;
				stackDialog(session, "wfVPMObjectAttach", params, autoClose);
				// The return keeps the generic attach dialog below from being stacked as well.
				return;
			}
		}
		stackSingleObjectDialog(session,
			"wfRelevantDataAttach", autoClose);
	}
}
