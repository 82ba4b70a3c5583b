/*
 * Embeds the workflow graph applet in a dialog page and turns the applet's callback messages into
 * dialog notifications. writeHTML delegates to the wrapped applet writer, using the start and
 * subgraph values set beforehand. The setXxxURL methods give the applet a message URL for this
 * widget, with an action word appended, and Open and SubGraph also get ";{0}" for data. When such
 * a message comes back, translateMessage splits it into action and data and adds the matching
 * cached notification to the list.
 */
package com.ds.lcajworkflow.lcajwfcmds.controller;

import com.dassault_systemes.PPRNBJdialog.component.HTMLWriter;
import com.dassault_systemes.PPRNBJdialog.component.WidgetUtils;
import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjdialog.CATNotification;
import com.dassault_systemes.catjdialog.CATNotificationList;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.enovworkflow.ewf0graphutil.AppletWriter;

import java.io.Writer;

public class JdgAppletWriter extends HTMLWriter {

    private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.JdgAppletWriter";
    
    // writer of the workflow applet html
    private AppletWriter _appWriter;
    
    // start of the graph to be written
    private String _start;
    
    // flag tracking whether this graph is a subgraph of original
    private boolean _subgraph;
    
    /**
     * These are created lazily by their getters and reused. translateMessage only dispatches a
     * type whose getter has already been called; otherwise the field is still null.
     */
    private GraphActionNotification _openNodeNotif;
    private GraphActionNotification _closeGraphNotif;
    private GraphActionNotification _subGraphNotif;
    private GraphActionNotification _backNotif;
    
    
    public JdgAppletWriter(CATDialog dialog, AppletWriter appWriter) {
        super(dialog);
        _appWriter = appWriter;
    }
    
    public void setStart(String start) {
        _start = start;
    }
    
    public void setSubgraph(boolean flag) {
        _subgraph = flag;
    }
    
    /**
     * With no applet writer, nothing is written; setStart and setSubgraph must be called before
     * this to take effect.
     */
    public void writeHTML(Writer writer) {
        
        if (_appWriter == null) return;
        
        _appWriter.writeAppletHtml(_start, writer, _subgraph);
    }
    
    /**
     * Returns the same instance on each call, so callbacks registered on it match the object that
     * translateMessage later adds.
     */
    public CATNotification getOpenNodeNotification() {
        if (_openNodeNotif == null) {
            _openNodeNotif = new GraphActionNotification("Open");
        }
        return _openNodeNotif;
    }
    
    public CATNotification getCloseGraphNotification() {
        if (_closeGraphNotif == null) {
            _closeGraphNotif = new GraphActionNotification("Close");
        }
        return _closeGraphNotif;
    }
    
    public CATNotification getOpenSubGraphNotification() {
        if (_subGraphNotif == null) {
            _subGraphNotif = new GraphActionNotification("SubGraph");
        }
        return _subGraphNotif;
    }
    
    public CATNotification getBackNotification() {
        if (_backNotif == null) 
            _backNotif = new GraphActionNotification("Back");
        
        return _backNotif;
    }

    public void translateMessage(CATNotificationList notificationList, HTMLWriter dialog, String message, String messageEx) {
        
        WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "JdgAppletWriter::" + "translateMessage");
        
        try {
            if (trace.isEnabled()) {
                trace.println("iNotifications = " + notificationList);
                trace.println("iDialog = " + dialog);
                trace.println("iMessage = " + message);
                trace.println("iMessageEx = " + messageEx);
            }

            // Without a separator, the whole message is the type and the data stays null.
            String type = message;
            String data = null;
            
            // Using > 0 means a message that starts with ";" is not split. Only the first ";"
            // splits: "Open;N1" gives type Open and data N1, "SubGraph;a;b" gives data "a;b", and
            // "Close" gives data null.
            int separatorIndex = message.indexOf(";");
            if (separatorIndex > 0) {
                type = message.substring(0,separatorIndex);
                data = message.substring(separatorIndex + 1);
            }


            GraphActionNotification notif = null;
            
            if ("Open".equals(type)) 
                notif = _openNodeNotif;
            else if ("Close".equals(type)) 
                notif = _closeGraphNotif;
            else if ("SubGraph".equals(type)) 
                notif = _subGraphNotif;
            else if ("Back".equals(type)) 
                notif = _backNotif;
            
            // Unknown types, and known types whose notification was never requested, are dropped
            // silently.
            if (notif == null) {
                return;
            }
            
            // The shared instance is overwritten with each message's data, so listeners should
            // read it while handling that notification.
            notif.setData(data);
            notificationList.add(dialog, notif);

        } finally {
            trace.endMethod();
        }
    }
    
    public boolean setOpenURL(String openURL) {
        
        WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "JdgAppletWriter::" + "setOpenURL");
        
        try {

            // The ";{0}" suffix leaves a slot for the applet's data, which translateMessage later
            // returns as the part after ";".
            String msgURL = createGraphActionURL(openURL, "Open" + ";{0}");
            if (msgURL == null) return false;
            
            _appWriter.setParameter("openURL", msgURL);
            return true;
            
        } catch (Exception e) {
            // Only this setter catches exceptions and reports false; the other setters let them
            // propagate after ending the trace.
            trace.printError(e);
            return false;
        } finally {
            trace.endMethod();
        }
    }
    
    public boolean setCloseURL(String closeURL) {
        
        WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "JdgAppletWriter::" + "setCloseURL");
        
        try {

            String msgURL = createGraphActionURL(closeURL, "Close");
            if (msgURL == null) return false;
            
            _appWriter.setParameter("closeURL", msgURL);
            return true;
            
        } finally {
            trace.endMethod();
        }
    }

    public boolean setOpenSubGraphURL(String openSubGraphURL) {
        
        WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "JdgAppletWriter::" + "setOpenSubGraphURL");
        
        try {

            String msgURL = createGraphActionURL(openSubGraphURL, "SubGraph"+";{0}");
            if (msgURL == null) return false;
            
            _appWriter.setParameter("graphURL", msgURL);
            return true;
            
        } finally {
            trace.endMethod();
        }
    }
    
    public boolean setBackURL(String openBackURL) {
        
        WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "JdgAppletWriter::" + "setCloseURL");
        
        try {

            // Back, like Close, carries no data slot, so translateMessage receives it with null
            // data.
            String msgURL = createGraphActionURL(openBackURL, "Back");
            if (msgURL == null) return false;
            
            _appWriter.setParameter("backURL", msgURL);
            return true;
            
        } finally {
            trace.endMethod();
        }
    }
    
    public void clearBackURL() {
        _appWriter.setParameter("backURL", null);
    }
    
    private String createGraphActionURL(String eventName, String eventParam) {
        
        String msgURL;
        
        WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "JdgAppletWriter::" + "createGraphActionURL");
        
        try {

            // create the message URL
            msgURL = WidgetUtils.getMessageURL(this);

            // The returned URL is this base message URL with eventParam appended directly, for
            // example base + "Close" or base + "Open;{0}".
            trace.println("msgURL = " + msgURL);
            
            // append the graph action & data 
             return msgURL + eventParam;

        } finally {
            trace.endMethod();
        }

    }
}
