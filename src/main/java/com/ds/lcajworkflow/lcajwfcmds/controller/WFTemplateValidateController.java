/*
 * Shows the validation results of a workflow template in a table. onDocumentChanged locates
 * validation.xsl under the install path and runs Validation on the current object; unless the
 * document is invalid, it hands the result to ValidationTableModel. The model reads each
 * validation category's result table by reflection and flattens it into rows: a heading row for
 * each non-empty category, then one row per entity with its Boolean result. Names appear in column
 * 0, and each result appears as an icon in column 1 for valid or column 2 for invalid.
 */
package com.ds.lcajworkflow.lcajwfcmds.controller;

import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjdialog.CATNotification;
import com.dassault_systemes.catjdialog.CATTable;
import com.dassault_systemes.catjsystem.CATUtilities;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.controller.LCABaseController;
import com.dassault_systemes.pprnblcabase.model.TableModelBase;
import com.ds.lcajworkflow.lcajwfcmds.command.wfvalidate.Validation;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Controller class for Workflow Template validation.
 */
public class WFTemplateValidateController extends LCABaseController {
    private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFTemplateValidateController";

    public CATTable				_table;
    

    //
    // Constructor
    //
    public WFTemplateValidateController() {
        WSTraceMgr.startMethod(TRACE_NAME, "WFTemplateValidateController::WFTemplateValidateController").endMethod();
    }


    //
    // onDocumentChanged
    //
    public void onDocumentChanged(CATDialog dialog, CATNotification notification, Object object) {
        WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "WFTemplateValidateController::onDocumentChanged");

        try {
            // The XSL is searched relative to the CATInstallPath environment value; if it cannot
            // be found, the dialog closes without validating.
            File xslFile = CATUtilities.searchFile(getEnvValue("CATInstallPath", null), "resources/xsl/validation.xsl");
            
            if (xslFile == null) {
                trace.printError("Failed to locate xsl");
                unstack();
                return;
            }
            
            Validation validateInst = new Validation();
            validateInst.setXSL(xslFile);
            
            // INVALID_DOCUMENT means the document is invalid and the dialog closes with no table.
            // Any other code shows the per-entity results.
            int rc = validateInst.validate(getObjectUUID(), getLogonToken());
            trace.println("validation rc = " + rc);
    
            if (rc == Validation.INVALID_DOCUMENT) {
                trace.printError("Invalid document");
                unstack();
                
            } else {
                buildUI(validateInst);
            }

        } finally {
            trace.endMethod();
        }
    }
    
    
    private void buildUI(Validation validateInst) {
        WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "WFTemplateValidateController::buildUI");
        
        try {
            ValidationTableModel model = new ValidationTableModel(this, validateInst);
            _table.setKeyModel(model);
            _table.setSelectionMode(0);
            
        } catch (Exception e) {
            trace.printError(e);
            
        } finally {
            trace.endMethod();
        }
    }
    
    /**
     * Delegates unchanged to the base lookup; ValidationTableModel calls it to resolve category
     * titles, falling back to the given default.
     */
    protected String getStringValue(String propName, String defaultVal) {
        return super.getStringValue(propName, defaultVal);
    }
    
    /**
     *  CATTable model.
     */
    static class ValidationTableModel extends TableModelBase {
        /**
         * Each element is an Object[]: one element for a category heading, or two (entity name,
         * Boolean result) for an entity.
         */
        private Vector _rows;
        
        private final WFTemplateValidateController controller;
        
        public ValidationTableModel(WFTemplateValidateController controller, Validation v) {
            this.controller = controller;
            init(v);
        }
        
        public void init(Validation v) {
            WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "ValidationTableModel::init");
            
            try {
                _rows = new Vector();
                
                String[] validationFields = v.getValidationFields();
                Class c = v.getClass();
                
                for (int i = 0; i < validationFields.length; i++) {
                    // Each validation field name maps by reflection to a public Hashtable on
                    // Validation named after the lowercased name plus "Entities", e.g. "Person"
                    // -> "personEntities". A missing field throws, and rows built so far are
                    // kept.
                    Field field = c.getField(validationFields[i].toLowerCase() + "Entities");
                    trace.println("field name: " + field.getName());
                    
                    Hashtable ht = (Hashtable)field.get(v);
                    trace.println("table size = " + ht.size());
                    
                    // A category with no entries gets no heading row at all.
                    if (ht.size() == 0)
                        continue;
                    
                    // Keys and values are walked in step, relying on both enumerations of the same
                    // unchanged Hashtable visiting entries in the same order.
                    Enumeration entities = ht.keys();
                    Enumeration validations = ht.elements();
                    
                    // The title comes from the Validation.<category> property, e.g.
                    // Validation.Person, and defaults to the raw category name, Person.
                    String key = "Validation." + validationFields[i];
                    String title = controller.getStringValue(key, validationFields[i]);
                    Object[] headRow = {title};
                    
                    _rows.addElement(headRow);
                    
                    while (entities.hasMoreElements()) {
                        String entity = (String)entities.nextElement();
                        Boolean bValid = (Boolean)validations.nextElement();
                        
                        Object[] oaItem = {entity, bValid};
                        _rows.addElement(oaItem);
                    }
                }
                
            } catch (Exception e) {
                trace.printError(e);
                
            } finally {
                trace.endMethod();
            }
        }
        
        //
        // Model overrides
        //
        public int getRowCount() {
            // init assigns _rows before anything that can throw, so it is non-null here even after
            // a failed init.
            return _rows.size();
        }
        

        /**
         * Column 0 holds names, column 1 the valid icon and column 2 the invalid icon; all column
         * titles are blank.
         */
        public int getColumnCount() {
            return 3;
        }


        public String getColumnTitle(int col) {
            return "";
        }
        
        /**
         * Every row built by init has one or two elements, so this returns 1 for all rows; 0 would
         * come only from an empty row.
         */
        public int getType(int row, int col) {
            Object[] oaRow = (Object[])_rows.elementAt(row);
            return (oaRow.length == 0 ? 0 : 1);
        }
        
        //
        // Cell methods
        //
        public String getCell(int row, int col) {
            Object[] oaRow = (Object[])_rows.elementAt(row);
            
            if (col == 0) {
                // Entity rows are indented by six spaces under their heading. Columns 1 and 2
                // carry no text, only the images from getImage.
                return (oaRow.length == 2 ? ("      " + oaRow[0].toString()): oaRow[0].toString());
                
            } else
                return "";
        }
        
        
        /**
         * Cell Image name callback.
         */
        public String getImage(int row, int col) {
            Object[] oaRow = (Object[])_rows.elementAt(row);
            
            // Heading rows never get an icon. For an entity, true puts wfValidIcon.gif in column 1
            // and false puts wfInvalidIcon.gif in column 2, and the other column stays empty.
            if (oaRow.length == 2) {
                boolean bValid = ((Boolean)oaRow[1]).booleanValue();
                
                if (col == 1 && bValid)
                    return "wfValidIcon.gif";

                else if (col == 2 && !bValid)
                    return "wfInvalidIcon.gif";
            }
            
            return null;
        }
    }
}
