package com.ds.lcajworkflow.lcajwfcmds.command.wfgraph2;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;

public class WFActivity extends WFProcess
{
	/**
	 * Default empty constructor
	 */

	public WFActivity()
	{
		super();
	}

    /**
     * Executes the command (activates the dialog) on the process of the selected activity.
     * @param pSession CATSession - Current session
     */

    public void execute(CATSession pSession)
    {
        // Does nothing, and shows no message, when nothing is selected or the activity has no
        // related Process.
        ENOVIDataObject[] objs = getObjects(pSession);
        if (objs != null && objs.length > 0 && objs[0] != null)
        {
            ENOVIDataObject relatedProcess[] = objs[0].getRelatedObjects("Process");
            if (relatedProcess != null && relatedProcess.length > 0 && relatedProcess[0] != null)
            {
                String uuids[] = new String[1];
                uuids[0] = relatedProcess[0].getObjectUUID();
                // Must run before super.execute so the graph opens on the process rather than on
                // the selected activity.
                replaceParmUUIDs(_parms, uuids);
                super.execute(pSession);
            }
        }
    }
}
