package com.ds.lcajworkflow.lcajwfcmds.command.wfgraph;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;

public class WFActivity extends WFProcess
{
    /**
     * Executes the command (activates the dialog) on the process of the selected activity.
     * @param pSession CATSession - Current session
     */

    public void execute(CATSession pSession)
    {
        // Only the first selected activity and its first related Process are used. Without them
        // nothing opens.
        ENOVIDataObject[] objs = getObjects(pSession);
        if (objs == null || objs.length == 0 || objs[0] == null)
            return;
        ENOVIDataObject[] relatedProcess = objs[0].getRelatedObjects("Process");
        if (relatedProcess == null || relatedProcess.length == 0 || relatedProcess[0] == null)
            return;

        String[] uuids = new String[1];
        uuids[0] = relatedProcess[0].getObjectUUID();

        // Must run before super.execute so the graph opens on the process, not on the activity.
        replaceParmUUIDs(_parms,uuids);

        super.execute(pSession);
    }
}
