/*
 * Lets the user edit the V_realName value of a relevant-data object, with its V_type shown
 * read-only beside it. onDocumentChanged resolves the object from the current document into
 * _dataObj and fills both fields, and each label takes the attribute's alias as its title. onOK
 * then sends the edited text back through the UpdateRelDataCommand client command, so it depends
 * on _dataObj having been set by onDocumentChanged first.
 */
package com.ds.lcajworkflow.lcajwfcmds.controller;

import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjdialog.CATLabel;
import com.dassault_systemes.catjdialog.CATNotification;
import com.dassault_systemes.catjdialog.CATTextField;
import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIAttribute;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.controller.LCABaseDialogController;
import com.dassault_systemes.pprnblcabase.utils.MessageStack;

public class WFRelevantDataEditController extends LCABaseDialogController {
    private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFRelevantDataEditController";
    public CATLabel				_typeLabel;
    public CATTextField			_type;
    public CATLabel				_valueLabel;
    public CATTextField			_value;

    private ENOVIDataObject		_dataObj;


    public void onDocumentChanged(CATDialog dialog, CATNotification notification, Object object) {
        WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "WFRelevantDataEditController::onDocumentChanged");

        try {
            //get the target data object
            _dataObj = getDataObject(_document);

            // Without a data object there is nothing to show or update, so the dialog closes
            // before any field is touched.
            if (_dataObj == null) {
                trace.printError("Failed to get data object from: " + _document);
                unstack();
                return;
            }

            ENOVIAttribute attr = _dataObj.getAttribute("V_type");
            _typeLabel.setTitle(attr.getAlias());
            _type.setText(_dataObj.getAttrString(attr));
            // Only the real name is sent back by onOK, so the type field is made read-only.
            _type.setEnable(false);

            attr = _dataObj.getAttribute("V_realName");
            _valueLabel.setTitle(attr.getAlias());
            _value.setText(_dataObj.getAttrString(attr));
        }
        finally {
            trace.endMethod();
        }
    }


    public void onOK(CATDialog dialog, CATNotification notification, Object object) {
        WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "WFRelevantDataEditController::onOK");

        try {
            String value = _value.getText();

            ENOVIClientCommand cmd = ENOVCommandFactory.createClientCommand("UpdateRelDataCommand", getLogonToken());
            cmd.setParameter("object", _dataObj, false);
            // The update marks the data as valuated and sends the text field content as
            // V_realName, exactly as typed.
            cmd.setParameter("C_isValuated", true);
            cmd.setParameter("V_realName", value);

            boolean bOK = cmd.execute();
            // Command messages are pushed to the session whether or not execute succeeded.
            MessageStack.pushMessages(cmd, _session);

            trace.println("UpdateRelDataCommand ok = " + bOK);

            //display comm. error msg when appl. failed
            showStatusMessage(bOK);

            // On failure the dialog stays open so the user can retry; on success, listeners get
            // the command's resulting object and the dialog closes.
            if (bOK) {
                raiseObjectUpdatedNotification(cmd.getObjectResult("object"));
                unstack();
            }
        }
        finally {
            trace.endMethod();
        }
    }
}
