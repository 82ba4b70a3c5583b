/*
 * Dialog that transfers the current object to a role and organization chosen from a table.
 * onDocumentChanged lets the base class resolve _dataObj and looks up the command mapped to the
 * wftransfercontext usage for the object's web type. It then titles the dialog with the type alias
 * and fills the table from the prjList, orgList and roleList arrays of the ContextData parameter.
 * onOK runs that command with the selected role and organization IDs, so it relies on _cmdName and
 * _tableModel being set by onDocumentChanged.
 */
package com.ds.lcajworkflow.lcajwfcmds.controller;

import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjdialog.CATDialogBox;
import com.dassault_systemes.catjdialog.CATNotification;
import com.dassault_systemes.catjdialog.CATTable;
import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.controller.LCASingleObjectDialogController;
import com.dassault_systemes.pprnblcabase.utils.MessageStack;
import com.ds.lcajworkflow.lcajwfcmds.model.RscContextTableModel;

import java.text.MessageFormat;
import java.util.Hashtable;

/**
 * Controller class for context transfer.
 */
public class WFTransferContextController extends LCASingleObjectDialogController {
    private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFTransferContextController";

    public CATDialogBox			_dialogBox;
    public CATTable				_table;

    /**
     * Built in onDocumentChanged; onOK reads the selected row's role and org IDs from it by row
     * key.
     */
    private RscContextTableModel _tableModel;
    /**
     * Name of the client command resolved for the wftransfercontext usage; a null lookup closes
     * the dialog before the table is built.
     */
    private String _cmdName;


    //
    // Constructor
    //
    public WFTransferContextController() {
        WSTraceMgr.startMethod(TRACE_NAME, "WFTransferContextController::WFTransferContextController").endMethod();
        
    }


    //
    // onDocumentChanged
    //
    public void onDocumentChanged(CATDialog dialog, CATNotification notification, Object object) {
        WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "WFTransferContextController::onDocumentChanged");
        
        try {
            //onDocument changed to get the target data object
            super.onDocumentChanged(dialog, notification, object);
            
            if (_dataObj == null) {
                trace.printError("Failed to get data object");
                unstack();
                return;
            }
            
            _cmdName = _dataObj.getWebType().getCommandName("wftransfercontext");
            
            trace.println("_cmdName = " + _cmdName);
            
            if (_cmdName == null) {
                trace.printError("Failed to get SIDL command for usage \"wftransfercontext\"");
                unstack();
                return;
            }
            
            String title = _dialogBox.getNLS("Title", "Transfer {0}");
            
            // The title is formatted only when the NLS text contains {0}: with the default
            // "Transfer {0}" and a type alias of Process, the title becomes "Transfer Process".
            // Otherwise the dialog title is not set here.
            if (title.indexOf("{0}") != -1) {
                String className =  _dataObj.getType().getAlias();
                title = MessageFormat.format(title, new String[] {className});
                _dialogBox.setTitle(title);
            }
            
            Hashtable ht = (Hashtable)getParameter("ContextData");
            
            String[] prjList = (String[])ht.get("prjList");
            String[] orgList = (String[])ht.get("orgList");
            String[] roleList = (String[])ht.get("roleList");
            
            _tableModel = new RscContextTableModel(_dialogBox, prjList, orgList, roleList);
            
            _table.setKeyModel(_tableModel);
            
            // Column sort notifications go to the model's onColumnSort, the same model that serves
            // the selected keys in onOK.
            _table.addCallback(_table.getColumnSortNotification(), _tableModel, "onColumnSort", null);
            
            //only 1 selection
            _table.setSelectionMode(1);
            _table.setMultipleSelection(false);
        } finally {
            trace.endMethod();
        }
    }


    //
    // onOK
    //
    public void onOK(CATDialog dialog, CATNotification notification, Object object) {
        WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "WFTransferContextController::onOK");
        
        try {
            String[] selArray = _table.getSelectedKeys();
            
            // With nothing selected, the dialog stays open and no command runs.
            if (selArray == null || selArray.length < 1)
                return;
            
            // For the selected row key, ROLE_COL holds the role ID and ORG_COL the org ID.
            String roleID = _tableModel.getCell(selArray[0], RscContextTableModel.ROLE_COL);
            trace.println("selected role = [" + roleID + "]");
            
            String orgID = _tableModel.getCell(selArray[0], RscContextTableModel.ORG_COL);
            trace.println("selected org = [" + orgID + "]");
            
            ENOVIClientCommand cmd = ENOVCommandFactory.createClientCommand(_cmdName, getLogonToken());
            
            cmd.setParameter("object", _dataObj);
            cmd.setParameter("roleID", roleID);
            cmd.setParameter("orgID", orgID);
            
            boolean bOK = cmd.execute();
            MessageStack.pushMessages(cmd, _session);
            
            //display comm. error msg when appl. failed
            showStatusMessage(bOK);
            
            // The dialog closes whether or not the command succeeded; the update notification is
            // raised afterwards, and only on success.
            unstack();
            
            if (bOK)
                raiseObjectUpdatedNotification(cmd.getObjectResult("object"));
            
        } finally {
            trace.endMethod();
        }
    }
    
    
}
