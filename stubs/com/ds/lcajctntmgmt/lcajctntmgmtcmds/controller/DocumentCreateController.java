// Stand-in for the portal host: document creation. An uploaded file becomes a stored document of
// getDocumentType() (its web type from the V_type mapping); then uploadDone() is called.
package com.ds.lcajctntmgmt.lcajctntmgmtcmds.controller;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.pprnblcabase.controller.LCABaseController;
import portalshell.Portal;

import java.io.File;

public class DocumentCreateController extends LCABaseController
{
	protected ENOVIDataObject _docFile;

	protected boolean allowsURL()
	{
		return true;
	}

	protected String getDocumentType()
	{
		return "Document";
	}

	public void uploadDone()
	{
		Portal.get().print("uploaded: " + (_docFile == null ? "nothing" : _docFile.getObjectUUID()));
	}

	public void hostUpload(String file)
	{
		if (file.contains("://") && !allowsURL())
		{
			Portal.get().print("message: creation from a URL is not allowed here");
			return;
		}
		if (!file.contains("://") && !new File(file).isFile())
			throw new IllegalArgumentException("no file " + file);
		_docFile = Portal.get().createDocument(getDocumentType(), new File(file).getAbsolutePath());
		uploadDone();
	}
}
