/*
 * Drives the dialog for answering a workflow activity. onDocumentChanged fills the response list
 * from the activity's allowed responses and decides from a property whether a password is
 * required. onOK checks the password when one is required, requires a non-blank comment, runs
 * WFActivityRespond and closes the dialog on success. Wrong passwords are counted in a session
 * property keyed by the activity UUID; each one is logged through a WFActivityComment command, and
 * the dialog closes at the third. The count is removed after a correct password, at that third
 * failure, and when the comment field is destroyed.
 */
package com.ds.lcajworkflow.lcajwfcmds.controller;

import com.dassault_systemes.catjdialog.CATComboBox;
import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjdialog.CATLabel;
import com.dassault_systemes.catjdialog.CATNotification;
import com.dassault_systemes.catjdialog.CATTextField;
import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.EncryptionUtilities;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.PropertyManager;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.controller.LCASingleObjectDialogController;
import com.dassault_systemes.pprnblcabase.utils.MessageStack;

/**
 * Dialog controller for responding to a workflow activity
 * 
 */
public class WFActivityRespondController extends LCASingleObjectDialogController {
    
    private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFActivityRespondController";
        
    // The behavior of these fields is coded here.
    public CATComboBox  _responses;
    public CATTextField _comment;
    public CATLabel     _pwdLabel;
    public CATTextField _password;
    
    // flag & counter for use with authenticated approvals
    private boolean _checkPwd;
    /**
     * Set in onDocumentChanged as "ApprovalFailures" plus the object UUID, so each activity has
     * its own count in the shared session.
     */
    private String  _counterKey;
    
    // Constructor
    public WFActivityRespondController() {
    
        WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "WFActivityRespondController::" + "WFActivityRespondController");
        
        try {
        } finally {
            trace.endMethod();
        }
    }
    
    /* 
     * sets up the dialog for the current activity object
     */
    public void onDocumentChanged(CATDialog dialog, CATNotification notification, Object data) {
        
        WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "WFActivityRespondController::" + "onDocumentChanged");
        
        try {

            // restrict the accepted input format
            _password.setExpectedFormat(".");
            _comment.setExpectedFormat(".");

            
            // make sure the component got pushed
            if (_dataObj == null) {

                // Unstacking here returns before _counterKey and the destroy callback are set.
                trace.printError("object is null");

                unstack();
                return;
            }
            
            // get the current allowable responses
            String[] responses = (String[]) _dataObj.getAttrValue("V_allowedResps");
            // An activity with no allowed responses cannot be answered, so the dialog closes and
            // an error is shown instead.
            if (responses == null || responses.length == 0) {
                
                unstack();
                pushErrorMessage("Message.NoResponses");
                showStatusMessage(false);
                return;
            }
            
            _responses.setItems(responses);
            
            // Only the value "true", ignoring case, turns on the password check; any other value,
            // or null, turns it off.
            _checkPwd   = "true".equalsIgnoreCase(PropertyManager.getStringValue("ENOVWebOptionWFApproval", "AuthenticatedApprovals"));
            _counterKey = "ApprovalFailures"+getObjectUUID();
            
            // The password field is shown only when it will be checked.
            _pwdLabel.setVisibility(_checkPwd);
            _password.setVisibility(_checkPwd);
            
            // clear the failure counter when the dialog is destroyed
            _comment.addCallback(_comment.getDestroyNotification(), this, "onDestroy", null);

        } finally {
            trace.endMethod();
        }
    }
    
    public void onOK(CATDialog dialog, CATNotification notification, Object data) {
        
        WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "WFActivityRespondController::" + "onOK");
        
        try {

            // The password is checked before the comment, so a blank comment with a wrong password
            // still counts as a failed attempt.
            if (!checkPassword()) {
                showStatusMessage(false);
                return;
            }
            
            // get the comment text
            String comment = _comment.getText().trim();
            // The text is trimmed first, so a comment made only of spaces is rejected.
            if (comment.length() == 0) {
                pushMessage("Message.EmptyComment", 2);
                showStatusMessage(false);
                return;
            }
            
            String response = _responses.getSelection();
            
            // build the WFActivityRespond command
            ENOVIClientCommand command = ENOVCommandFactory.createClientCommand("WFActivityRespond", getLogonToken());
            
            // set parameters
            command.setUUIDParameter( "object", getObjectUUID());
            command.setParameter("Operation", "nls_authresponse");
            command.setParameter("CommentType", response);
            command.setParameter("Comment", comment);
            
            // execute the command
            boolean ok = command.execute();
            
            // process command messages
            MessageStack.pushMessages(command, _session);

            trace.println("WFActivityRespond ok = "+ok);
            
            // Messages from the command are pushed whether it succeeded or not, and the status
            // reflects the result.
            showStatusMessage(ok);

            // update dialog on success and raise notifications
            if (ok) {

                // The dialog closes and listeners receive the object the command returned as its
                // "object" result.
                unstack();
                raiseObjectUpdatedNotification(command.getObjectResult("object"));
            }

        } finally {
            trace.endMethod();
        }
    }
    
    public void onDestroy( final CATDialog dialog, final CATNotification notification, final Object data) {
        // Removes the count so that a later dialog for the same activity starts from zero.
        clearCounter();
    }
    
    private boolean checkPassword() {
        
        // don't prompt if not required for this context
        if (!_checkPwd) {
            return true;
        }
        
        WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "WFActivityRespondController::" + "checkPassword");
        
        try {

            try {
                
                // A null result makes the length check below throw; the catch turns that into
                // false.
                String password = _password.getText();

                 // this is done early in case of exceptions.
                _password.setText("");
                
                // An empty password only shows a message. It does not count as a failure and does
                // not run the comment command.
                if (password.length() == 0) {
                    
                    trace.println("missing required password");
                    
                    pushMessage("Message.EmptyPassword", 2);
                    return false;
                }
                
                // validate the password
                boolean pwdOK = EncryptionUtilities.encrypt(password).equals(getLogonToken().getEncryptedPassword());

                trace.println("password validation ok = " + pwdOK);

                if (pwdOK) {
                    
                    clearCounter();
                    return true;
                }
                
                // A wrong password shows a message, raises the count and records a failure comment
                // on the activity before the limit is checked.
                pushMessage("Message.WrongPassword", 2);
                
                incrementCounter();
                
                ENOVIClientCommand command = ENOVCommandFactory.createClientCommand("WFActivityComment", getLogonToken());
                command.setUUIDParameter("object", getObjectUUID());
                command.setParameter("Operation","nls_authresponsefailed");
                command.setParameter("Comment", getStringValue("Password.PasswordFailure", "Password Validation Failed"));
                command.setParameter("CommentType", "nlsnocfg");

                // The result of the comment command is only traced; failure is reported either
                // way.
                boolean ok = command.execute();
                
                trace.println("WFActivityComment ok = " + ok);
                
                int failCount = getCounter();
                
                trace.println("numberAttempts = "+failCount);
                
                // close if this is the third failure
                if (failCount > 2) {
                    
                    // With the count at 1 or 2 the dialog stays open; at 3 the count is removed
                    // and the dialog closes.
                    clearCounter();
                    unstack();
                }
                
                return false;

            } catch (Exception e) {
                trace.printError(e);
                return false;
            }
            
        } finally {
            trace.endMethod();
        }
    }
    
    private void clearCounter() {
        _session.removeProperty(_counterKey);
    }
    
    private void incrementCounter() {

        // A missing property means no earlier failures, so the first failure stores 1 and each
        // later one stores the old value plus one.
        Integer i = (Integer) _session.getProperty(_counterKey);
        if (i == null) {
            i = new Integer(1);
        } else {
            i = new Integer(i.intValue() + 1);
        }
        _session.setProperty(_counterKey,i);
    }
    
    private int getCounter() {
        
        Integer i = (Integer) _session.getProperty(_counterKey);
        // No stored count reads as 0 failures.
        if (i == null) return 0;
        return i.intValue();
    }
}
