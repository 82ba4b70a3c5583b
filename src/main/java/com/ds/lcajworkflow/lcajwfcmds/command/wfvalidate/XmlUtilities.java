/*
 * Runs an XSLT stylesheet over an XML document, both taken from readers, and returns the
 * transformed text as one string. The work sits inside a trace scope that is closed even when the
 * transform throws.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfvalidate;

import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;

import java.io.Reader;
import java.io.StringWriter;

import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * XML helpers for the template validation.
 */
public class XmlUtilities
{
	private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.XmlUtilities";

	/**
	 * Runs the stylesheet read from xsl over the document read from xml, both in memory, and
	 * returns the transform's output.
	 */
	public static String runInMemoryXslTransform(Reader xml, Reader xsl) throws TransformerException
	{
		WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "XmlUtilities::runInMemoryXslTransform");
		try
		{
			StringWriter out = new StringWriter();
			// A new factory and transformer are made on every call. A stylesheet that does not
			// compile throws TransformerException from newTransformer, before the document is
			// read.
			TransformerFactory.newInstance().newTransformer(new StreamSource(xsl))
				.transform(new StreamSource(xml), new StreamResult(out));
			return out.toString();
		}
		finally
		{
			trace.endMethod();
		}
	}
}
