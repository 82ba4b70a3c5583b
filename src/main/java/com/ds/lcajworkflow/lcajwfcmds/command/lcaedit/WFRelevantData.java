/*
 * Edits relevant data only when exactly one object is selected and that object relates to exactly
 * one process. A suspended process gets the generic edit, and any other state opens the
 * wfRelevantDataEdit dialog. Any other selection does nothing.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.lcaedit;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.ds.lcajappbase.lcajappcmds.command.lcaedit.Generic;

/**
 * Redefine Edit to provide our LCA version.
 */
public class WFRelevantData extends Generic
{
	public void execute(CATSession session)
	{
		boolean autoClose = false;

		ENOVIDataObject[] selectedObjects = getObjects(session);
		if ((selectedObjects != null) && (selectedObjects.length == 1))
		{
			ENOVIDataObject[] relObjects = selectedObjects[0].getRelatedObjects(
				"Process");
			if ((relObjects != null) && (relObjects.length == 1))
			{
				// If process is suspended use default behavior
				String state = (String)relObjects[0].getAttrValue(
					"V_status");
				// The literal is compared against the status, so a null V_status takes the dialog
				// branch rather than the generic edit.
				if ("Suspended".equals(state))
				{
					super.execute(session);
				}
				else
				{
					stackSingleObjectDialog(session, "wfRelevantDataEdit",
						autoClose);
				}
			}
		}
	}
}
