/*
 * Checks that the entities named in a stored workflow document exist, and records each outcome in
 * public tables. validate fetches the document bytes by UUID and runs an XSL stylesheet over them
 * through applyXSLT. That yields a flat "entity:type;entity:type" string, and each pair goes to an
 * existence check that runs a query or a server command. Basic-type pairs and lifecycle parameters
 * are gathered first and joined after all pairs are read. The tables live on the instance and are
 * never cleared, so repeated validate calls on one object add to earlier results.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfvalidate;

import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVDataResolutionFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVQueryFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.infra.ENOVWebException;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIQuery;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVISettings;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.DocumentUtilities;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.FileUtilities;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;

import java.io.File;
import java.io.FileReader;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class Validation
{
	private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.Validation";

  	/**
  	 * Return codes of validate. VALID means the document was processed, not that every entity
  	 * exists, and any caught exception gives -1.
  	 */
  	public static final int VALID = 0;
  	
  	public static final int INVALID_DOCUMENT = 1;
  	
	public static final String VALIDATION_XSL_NAME = "validation.xsl";
  	
  	private static final String VALIDATION_XSLT = "/WFTemplate/xsl/validation.xsl";

  	private static final String PAIR_DELIMITER = ";";
  	
  	private static final String VALUE_DELIMITER = ":";

  	/**
  	 * Result tables keyed by entity name. Each value is Boolean.TRUE when the lookup found the
  	 * entity and Boolean.FALSE otherwise, and a name seen twice keeps its last result.
  	 */
  	public Hashtable subflowEntities = new Hashtable();
  	
  	public Hashtable organizationEntities = new Hashtable();
  	
  	public Hashtable personEntities = new Hashtable();
  	
  	public Hashtable documentationEntities = new Hashtable();
  	
  	public Hashtable typeEntities = new Hashtable();

	/**
	 * basicTypes maps keys to values taken from BASICTYPE pairs. lcAppParms holds parameter keys
	 * from lifecycle pairs whose tool is RDOLifecycleOperation, and these keys are later looked up
	 * in basicTypes.
	 */
	private Hashtable basicTypes = new Hashtable();
	private Vector lcAppParms = new Vector();

  	/**
  	 * Stylesheet used by validate. If setXSL was not called, it is resolved once from the settings
  	 * path and then reused.
  	 */
  	private File xsl;
  
  	public void setXSL (File xslFile)
  		{
  		this.xsl = xslFile;
  		}

  	public int validate (String sDocUUID,
						 ENOVILogonToken logonToken)
  	{
    WSTrace trace = WSTraceMgr.startMethod (TRACE_NAME,"Validation::validate");
    
    try
    {
  	  	byte[] cStepAsXML = DocumentUtilities.extractFileByUUID(sDocUUID,logonToken);
  	  
  	  	// A null extraction ends validation with INVALID_DOCUMENT before the settings or the
  	  	// stylesheet are touched.
  	  	if (cStepAsXML == null)
  	  	{
    		return INVALID_DOCUMENT;
  	  	}
  
		ENOVISettings settings = logonToken.getSettings();
		
		if (settings == null)
		{
			// This exception is caught below, so missing settings make validate return -1.
			throw new RuntimeException("ENOVISettings not implemented");
		}
		
  	  	if (xsl == null)
  	  	{
    		xsl = new File (settings.getFullPath(VALIDATION_XSLT));
  	  	}
		String entityTokens = this.applyXSLT (cStepAsXML,xsl);
		
		trace.println("entityTokens = " + entityTokens);
		
		StringTokenizer tokenizer;    
		// Example: "A:HUMAN;B:SUBFLOW" yields the pairs "A:HUMAN" and "B:SUBFLOW". If applyXSLT
		// returned null, building this tokenizer throws and validate returns -1.
		StringTokenizer tokens = new StringTokenizer (entityTokens,PAIR_DELIMITER);

		// Each token is an "entity:type" pair
		while (tokens.hasMoreTokens ())
		{
			String sPair = tokens.nextToken ();
			trace.println("entityPair = " + sPair);
			
			tokenizer = new StringTokenizer (sPair,VALUE_DELIMITER);
			String sEntity = tokenizer.nextToken ();
			trace.println("entity = " + sEntity);
			
			// A pair without a colon gets an empty type, which matches no branch and only logs a
			// trace line.
			String sEntityType = tokenizer.hasMoreTokens () ? tokenizer.nextToken () : "";
			trace.println("type = " + sEntityType);
		
			if (sEntityType.equals("HUMAN"))
			{	
			    if (personExists (logonToken,sEntity))
			    {
					personEntities.put (sEntity,Boolean.TRUE);
			    }
				else
			    {
					personEntities.put (sEntity,Boolean.FALSE);			
			    }
			} 
			else if (sEntityType.equals("ORGANIZATIONAL_UNIT"))
			{
			    if (organizationExists (logonToken,sEntity))
			    {
					organizationEntities.put (sEntity,Boolean.TRUE);
			    }
				else
			    {
					organizationEntities.put (sEntity,Boolean.FALSE);
			    }
			} 
			else if(sEntityType.equals("SUBFLOW"))
			{
			    if (subflowExists (logonToken,sEntity))
			    {
					subflowEntities.put (sEntity,Boolean.TRUE);
			    }
				else
			    {
					subflowEntities.put (sEntity,Boolean.FALSE);
			    }
			} 
			else if(sEntityType.equals("DOCUMENTATION"))
			{
			    if (documentationExists (logonToken,sEntity))
			    {
					documentationEntities.put (sEntity,Boolean.TRUE);
			    }
				else
			    {
					documentationEntities.put (sEntity,Boolean.FALSE);
			    }
			} 
			else if(sEntityType.equals("DECLAREDTYPE"))
			{
			    if (typeExists (logonToken,sEntity))
			    {
					typeEntities.put (sEntity,Boolean.TRUE);
			    }
				else
			    {
					typeEntities.put (sEntity,Boolean.FALSE);
			    }
			} 
			else if(sEntityType.equals("BASICTYPE"))
			{
				// Example: "K~V" gives key "K" and value "V". Because pos must be above zero, an
				// entity with no "~" or one starting with "~" is ignored.
				int pos = sEntity.indexOf("~");
				if (pos > 0)
				{
					String key = sEntity.substring(0,pos);
					String value = sEntity.substring(pos + 1);
					WSTraceMgr.println("basic type: [" + key + "] = [" + value + "]");
					basicTypes.put (key,value);
				}
			}
			else if(sEntityType.equals("LIFECYCLE_APPL_PARMS"))
			{
				// Example: "RDOLifecycleOperation~P1~P2" adds P1 and P2 to lcAppParms; any other
				// tool ID adds nothing.
				StringTokenizer tokenizer2 = new StringTokenizer (sEntity,"~");
				String toolID = tokenizer2.nextToken();
				trace.println("toolID = [" + toolID + "]");
				if (toolID.equals("RDOLifecycleOperation"))
				{
					while (tokenizer2.hasMoreTokens())
					{
						String parm = tokenizer2.nextToken();
						trace.println("   parm = [" + parm + "]");
						
						lcAppParms.addElement(parm);
					}
				}
			}
			else
			{
			    WSTraceMgr.println ("Validation not available for this object type!");			
			}
		}
		
		// This runs after every pair is read, so a parameter is matched even when its BASICTYPE
		// pair came later in the string. Example: parameter P1 with basic type "P1~OP" checks OP
		// as a lifecycle operation and stores the result under P1 in typeEntities. Parameters with
		// no basic type are skipped.
		Enumeration e = lcAppParms.elements();
		while (e.hasMoreElements())
		{
			String key = (String) e.nextElement();
			String value = (String) basicTypes.get(key);
			if (value != null)
			{
				// validate lifecycle ID
			    if (lcOperationExists (logonToken,value))
			    {
					typeEntities.put(key,Boolean.TRUE);
			    }
				else
			    {
					typeEntities.put(key,Boolean.FALSE);
			    }
	
			}
		}
		
		return VALID;
    }
	catch (Exception e)
	{
		trace.printError(e);
		
		return -1;
	}
    finally
    {
     trace.endMethod();
    }
  }

  /**
   * Removes the DTD definition from the document, transforms it with the given stylesheet and
   * returns the output with every carriage return and line feed stripped, so the tokens arrive on
   * one line. Any exception is traced and null is returned.
   */
  protected String applyXSLT (byte[] cStepAsXML, File xslt) 
 {
   try
   {	   
	String content = FileUtilities.filterDTDDefinition(cStepAsXML);

   	char[] tempBuff = XmlUtilities.runInMemoryXslTransform(new StringReader(content), new FileReader(xslt)).toCharArray();
  
   	StringBuffer xsltStr = new StringBuffer(tempBuff.length);
 	
   	for (int i = 0; i < tempBuff.length; i++) 
   	{
     	if ((tempBuff[i] != '\n') && (tempBuff[i] != '\r')) 
         {
          xsltStr.append(tempBuff[i]);
         } 
    }
   
	return xsltStr.toString ();
  }
  catch (Exception e)
  {
	WSTraceMgr.printError(e);
	
	return null;
  }
}

/**
 * Queries RscPerson by V_id with the name upper-cased in a case-sensitive query. The result is
 * true only when the query reports at least one match; a zero or negative count or an
 * ENOVWebException gives false.
 */
private boolean personExists (ENOVILogonToken logonToken,
							  String sName)
{
	try 
	{
		ENOVIQuery query = ENOVQueryFactory.getQueryEngine(logonToken);
		query.initialize("RscPerson");
		query.setCaseSensitive(true);
		query.addCriteria("V_id",sName.toUpperCase());
		int objectFound = query.runQuery();
		if (objectFound <= 0) return false;
	} 
	catch (ENOVWebException e) 
	{
		WSTraceMgr.printError(e);
		
		return false;
	}	
	
	return true;
}

	/**
	 * Three built-in type names are accepted without a server call. Any other name is checked by
	 * running WFTemplateValidate with a declaredType parameter, and the execute result is
	 * returned.
	 */
	private boolean typeExists(ENOVILogonToken logonToken, String sName) {
		if (isVPMType(sName)) {
			return true;
		}
		ENOVIClientCommand command = ENOVCommandFactory.createClientCommand("WFTemplateValidate", logonToken);
		command.setParameter("declaredType", sName);

		return command.execute();
	 }
	 
    private boolean isVPMType(String sName) 
	{
        if (sName.compareTo("VPM_VPMModel") == 0 || sName.compareTo("VPM_VPMDocument") == 0
                || sName.compareTo("VPM_VPMFeature") == 0) {
            return true;
        } else {
            return false;
        }
    }
	/**
	 * Uses the same server command as typeExists but passes an lcOperation parameter.
	 */
	private boolean lcOperationExists(ENOVILogonToken logonToken, String rdoLifecycleOperation) 
	{
		ENOVIClientCommand command = ENOVCommandFactory.createClientCommand("WFTemplateValidate", logonToken);
		command.setParameter("lcOperation", rdoLifecycleOperation);

		return command.execute();
	}

/**
 * Follows the same pattern as personExists, against RscOrg.
 */
private boolean organizationExists (ENOVILogonToken logonToken,
									String sName)
{
	try 
	{
		ENOVIQuery query = ENOVQueryFactory.getQueryEngine(logonToken);
		query.initialize("RscOrg");
		query.setCaseSensitive(true);
		query.addCriteria("V_id",sName.toUpperCase());
		int objectFound = query.runQuery();
		if (objectFound <= 0) return false;
	} 
	catch (ENOVWebException e) 
	{
		WSTraceMgr.printError(e);
		
		return false;
	}	
	
	return true;
}

/**
 * Queries Document by V_ID with the name as given, without upper-casing, unlike the person and
 * organization checks.
 */
private boolean subflowExists (ENOVILogonToken logonToken,
							   String sName)
{
	try 
	{
		ENOVIQuery query = ENOVQueryFactory.getQueryEngine(logonToken);
		query.initialize("Document");
		query.setCaseSensitive(true);
		query.addCriteria("V_ID",sName);
		int objectFound = query.runQuery();
		if (objectFound <= 0) return false;
	} 
	catch (ENOVWebException e) 
	{
		WSTraceMgr.printError(e);
		
		return false;
	}	
	
	return true;
}

private boolean documentationExists (ENOVILogonToken logonToken,
									 String sName)
{
	try 
	{
		// A null name or a lone line feed counts as missing, and no query is run.
		if (sName == null || sName.equals("\n")) return false;
		
		ENOVIQuery query = ENOVQueryFactory.getQueryEngine(logonToken);
		query.initialize("Document");
		query.setCaseSensitive(true);
		query.addCriteria("V_ID",sName);
		int objectFound = query.runQuery();
		if (objectFound <= 0) return false;
	} 
	catch (ENOVWebException e) 
	{
		WSTraceMgr.printError(e);
		
		return false;
	}	
	
	return true;
}

/**
 * Resolves the UUID to a data object and returns its V_ID attribute.
 */
public String getDocumentID (ENOVILogonToken logonToken, String sUUID)
{
	ENOVIDataObject rtobj = ENOVDataResolutionFactory.getDataResolutionEngine(logonToken).getObjectFromUUID(sUUID);
	return rtobj.getAttrString("V_ID");
}

/**
 * Builds a new array of the five fixed field labels on each call.
 */
public String[] getValidationFields ()
{
  String[] cFields = 
	{ 
	"Organization",
	"Person",
	"Subflow",
	"Documentation",
	"Type"
	};
  
  return cFields;
}
}
