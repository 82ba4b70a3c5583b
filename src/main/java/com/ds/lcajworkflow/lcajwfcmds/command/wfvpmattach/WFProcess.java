package com.ds.lcajworkflow.lcajwfcmds.command.wfvpmattach;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;

/**
 * class for dialog to access VPM menu selection to attach to lifecycle
 */
public class WFProcess extends LCABaseCommand {

    private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.command.wfvpmattach";

    
    ///////////////////////////////////////////////////////////////////////////
    // Public Instance Methods
    ///////////////////////////////////////////////////////////////////////////
    
    public void execute(CATSession session) {
        
        WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "WFProcess.wfvpmattach::execute");

        try {
            // Only the first selected object is used. An empty selection or a failing lookup is
            // traced, and the finally block always ends the trace.
            ENOVIDataObject[] objects = getObjects(session);
            
            String objectUUID = objects[0].getObjectUUID();
            
            String objectType = objects[0].getObjectType();
            
            // This uses the same Key=Value list as the configuration-handler command. The two differ
            // only in Type, which is PART_LIST here.
            stackDialog(session, "wfVPMObjectAttach", new StringBuffer()
                        .append("Adapter=").append("Classic VPM1")
                        .append("/Environment=").append("VPMENV1")
                        .append("/Type=").append("PART_LIST")
                        .append("/SelectedWidget=").append("SimpleSearch")
                        .append("/ObjectType=").append(objectType)
                        .append("/ObjectUUID=").append(objectUUID)
                        .toString(), false);
        } catch (Exception e) {
            trace.printError(e);
        } finally {
            trace.endMethod();
        }
    }
}
