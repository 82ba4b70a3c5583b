/*
 * Serializes the data object held by the base class into template XML, using the locale of the
 * session's logon token. It writes the result in one piece to the base class's writer. Errors are
 * traced and swallowed, so the caller gets no signal of failure.
 */
package com.ds.lcajworkflow.lcajwfcmds.command.wfdownloadxml;

import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.lcajwfcommon.lcajwfgraphcmdimpl.graphutils.ENOVWFTemplateXMLWriter;
import com.dassault_systemes.pprnblcabase.utils.LCAJDialogUtils;
import com.ds.lcajwfcommon.lcajwfcmnservlets.DownloadXMLBase;

import java.io.PrintWriter;
import java.util.Locale;

public class WFProcessDownloadXML extends DownloadXMLBase
{
  private final static String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFProcess.DownloadXML";

  public void writeXML()
  {
    WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "WFProcessDownloadXML::writeXML");
    try
    {
      Locale locale = LCAJDialogUtils.getLogonToken(_session).getLocale();

      ENOVWFTemplateXMLWriter writer = new ENOVWFTemplateXMLWriter(_dataObj, locale);
      String xmlFile = writer.writeXML();
      trace.println("xmlFile = [" + xmlFile + "]");

      PrintWriter out = getWriter();
      out.write(xmlFile);
      // Flushing sends the XML out before the trace ends.
      out.flush();
    }
    catch (Exception e)
    {
      trace.printError(e);
    }
    finally
    {
      trace.endMethod();
    }
  }
}
