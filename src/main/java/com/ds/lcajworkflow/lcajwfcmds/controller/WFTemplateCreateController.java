package com.ds.lcajworkflow.lcajwfcmds.controller;

import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.ds.lcajctntmgmt.lcajctntmgmtcmds.controller.DocumentCreateController;

/**
 * Controller class for Process Template creation.
 */
public class WFTemplateCreateController extends DocumentCreateController {
    private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFTemplateCreateController";

    //
    // Constructor
    //
    public WFTemplateCreateController() {
        WSTraceMgr.startMethod(TRACE_NAME, "WFTemplateCreateController::WFTemplateCreateController").endMethod();
    }


    /**
     * Templates can only be created by uploading a file.
     */
    protected boolean allowsURL() {
        // The command does not allow create with URL, prevent it
        return false;
    }


    /**
     * Created documents get the WorkflowTemplate type.
     */
    protected String getDocumentType() {
        return "WorkflowTemplate";
    }


    /**
     * Callback for the file upload notification.
     */
    public void uploadDone() {
        super.uploadDone();
    
        // A null _docFile means nothing was created, so the dialog stays. Otherwise this dialog is
        // replaced by the ID card of the new template.
        if (null != _docFile) {
            unstack();
    
            // Stack a ID Card dialog for the created Process Template object
            stack("lcaIDCardOpen", _docFile.getObjectUUID());
        }
    }
}
