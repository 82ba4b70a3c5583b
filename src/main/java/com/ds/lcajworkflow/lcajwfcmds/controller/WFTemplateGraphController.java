/*
 * Supplies the process graph of a workflow template document to the graph dialog base class.
 * getWFProcess opens the vault content of _dataObj as an input stream and parses it with
 * TemplateReader. It returns the first process of the template package, or null when the stream is
 * unavailable or parsing fails. The dialog command name is fixed to wfTemplateGraph, every node
 * name except Start is reported as a subgraph, and opening is turned off.
 */
package com.ds.lcajworkflow.lcajwfcmds.controller;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDocument;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.DocumentUtilities;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.VaultDocInputStream;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.VaultUtilities;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.enovworkflow.ewf0graphutil.TemplateReader;
import com.dassault_systemes.enovworkflow.ewf0graphutil.objects.WFProcess;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Controller class for Workflow Template graph dialog.
 */
public class WFTemplateGraphController extends WFGraphBaseController {
    private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFTemplateGraphController";
    private static final String TGRAPH_XMLDLG = "wfTemplateGraph";

    //
    // Constructor
    //
    public WFTemplateGraphController() {
        WSTraceMgr.startMethod(TRACE_NAME, "WFTemplateGraphController::WFTemplateGraphController").endMethod();
    }
    
    protected String getCommandName() {
        return TGRAPH_XMLDLG;
    }
    
    /**
     * Returns null on failure: a missing vault stream is traced as an error, and any exception is
     * printed to standard output.
     */
    protected WFProcess getWFProcess() {
        WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "WFTemplateGraphController::getWFProcess");
        BufferedInputStream bis = null;
        
        try {
            TemplateReader reader = null;
            
            final int MODE = 1;
            
            if (MODE == 1) {
                //Get document vault doc InputStream
                VaultDocInputStream in = DocumentUtilities.getVaultDocInputStream(_dataObj, getLogonToken());
                
                if (in == null) {
                    trace.printError("Failed to get vault input stream");
                    return null;
                }
                
                // The vault stream is wrapped so that the finally block can close it through bis,
                // which also closes the underlying vault stream.
                bis = new BufferedInputStream(in);
                
                reader = new TemplateReader(bis);
                
            } else if (MODE == 2) {
                //get document vault doc UUID
                String uuid = ((ENOVIDocument)_dataObj.getInterface()).getVaultDocUUID();
                
                //get file content from vault
                byte[] bytes = VaultUtilities.getFileFromVault(uuid, getLogonToken());
                
                trace.println("bytes.length = " + bytes.length);
                
                bis = new BufferedInputStream(new ByteArrayInputStream(bytes));
                
                reader = new TemplateReader(bis);
                
            } else if (MODE == 3) {
                //Get document vault doc InputStream
                VaultDocInputStream in = DocumentUtilities.getVaultDocInputStream(_dataObj, getLogonToken());
                
                if (in == null) {
                    trace.printError("Failed to get vault input stream");
                    return null;
                }
                
                bis = new BufferedInputStream(in);
                
                createFile(bis, "C:\\file.xml");
                
                try {
                    bis.close();
                } catch (IOException ie) {
                    WSTraceMgr.printError(ie);
                }
                
                bis = null;
                
                //get document vault doc UUID
                String uuid = ((ENOVIDocument)_dataObj.getInterface()).getVaultDocUUID();
                
                //get file from vault to local file
                VaultUtilities.getFileFromVault("C:\\file.xml", uuid, getLogonToken());
                
                reader = new TemplateReader("C:\\file.xml");
                
            } else if (MODE == 4) {
                //get document vault doc UUID
                String uuid = ((ENOVIDocument)_dataObj.getInterface()).getVaultDocUUID();
                
                //get file from vault to local file
                VaultUtilities.getFileFromVault("C:\\file.xml", uuid, getLogonToken());
                
                reader = new TemplateReader("C:\\file.xml");
                
            } else {
                //read local file
                reader = new TemplateReader("C:\\file.xml");
            }
            
            // The return value is computed before the finally block runs, so the stream is still
            // open while the template is read. Only process index 0 of the package is returned,
            // even if the package holds several.
            return reader.getPackage().getProcess(0);
            
        } catch (Exception e) {
            e.printStackTrace(System.out);
            return null;
            
        } finally {
            // bis is null when no stream was opened or when it was already closed and cleared, so
            // this closes it at most once.
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException ie) {
                    WSTraceMgr.printError(ie);
                }
            }
            trace.endMethod();
        }
    }

    /**
     * Any name other than exactly "Start" counts as a subgraph, null included: "Start" yields
     * false, while "Review" or null yields true.
     */
    protected boolean isSubGraph(String name) {
        return !"Start".equals(name);
    }

    
    protected boolean supportOpen() {
        return false;
    }
    
    /**
     * Copies the stream to the given path one byte at a time until read returns -1. Any exception
     * is traced and not rethrown, so callers cannot tell whether the copy completed.
     */
    private void createFile(BufferedInputStream in, String file) {
        try {
            FileOutputStream out = new FileOutputStream(file);
            int data;
            
            while ((data = in.read()) != -1) {
                out.write(data);
            }
            
            out.close();
            
        } catch (Exception e) {
            WSTraceMgr.printError(e);
        }
    }
}
