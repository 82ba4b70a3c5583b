/*
 * Stacks the wfVPMObjectAttach dialog for the first selected object. It pulls that object's UUID
 * and type from the inherited getObjects and passes them after four fixed keys (adapter,
 * environment, PART_LIST and SimpleSearch) in one slash-separated key=value string.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfvpmattach;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.ds.lcajappbase.lcajappcmds.command.lcaattach.Generic;

/**
 * class for dialog to access VPM menu selection to attach to lifecycle
 */
public class WFManualActivity extends Generic {

    private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFActivity.wfvpmattach";

    
    ///////////////////////////////////////////////////////////////////////////
    // Public Instance Methods
    ///////////////////////////////////////////////////////////////////////////
    
    public void execute(CATSession session) {
        
        WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "WFActivity.wfvpmattach::execute");

        try {
            
            ENOVIDataObject[] objects = getObjects(session);
            
            // Any exception from here on, including an index error when the selection is empty, is
            // only traced. The method then returns without a dialog.
            String objectUUID = objects[0].getObjectUUID();
            
            String objectType = objects[0].getObjectType();
                        
            // The string ends with ObjectType and ObjectUUID, so a selected object of type T and
            // UUID U gives .../ObjectType=T/ObjectUUID=U.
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
            // Ends the trace whether the dialog was stacked or an exception was caught.
            trace.endMethod();
        }

    }

}
