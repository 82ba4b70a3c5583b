/*
 * Search dialog for workflow templates: after the base setup, onCreate adds a default V_type
 * criterion of WorkflowTemplate to the search UI.
 */
package com.ds.lcajworkflow.lcajwfcmds.controller;

import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjdialog.CATNotification;
import com.ds.lcajappbase.lcajappcmds.controller.SearchController;

public class WFTemplateSearchController extends SearchController {

    //
    // onCreate
    //
    public void onCreate(CATDialog dialog, CATNotification notification, Object object) {
        super.onCreate(dialog, notification, object);
        
        _searchUI.addDefaultCriteria("V_type", "WorkflowTemplate");
    }
}
