// Stand-in for the portal host's download servlet: writes an object's XML to the response.
package com.ds.lcajwfcommon.lcajwfcmnservlets;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;

import java.io.PrintWriter;

public abstract class DownloadXMLBase
{
	protected CATSession _session;
	protected ENOVIDataObject _dataObj;
	private PrintWriter _writer;

	public abstract void writeXML();

	public void hostRun(CATSession session, ENOVIDataObject object, PrintWriter writer)
	{
		_session = session;
		_dataObj = object;
		_writer = writer;
		writeXML();
	}

	protected PrintWriter getWriter()
	{
		return _writer;
	}
}
