// Stand-in for the portal host: a dialog controller over the one object it was stacked on.
package com.dassault_systemes.pprnblcabase.controller;

import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjdialog.CATNotification;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;

public class LCASingleObjectDialogController extends LCABaseController
{
	protected ENOVIDataObject _dataObj;

	public void onCreate(CATDialog dialog, CATNotification notification, Object data)
	{
		_dataObj = getDataObject(getObjectUUID());
	}

	public void onDocumentChanged(CATDialog dialog, CATNotification notification, Object data)
	{
		_dataObj = getDataObject(getObjectUUID());
	}
}
