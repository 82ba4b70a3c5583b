// Stand-in for the portal host: the base of a dialog controller. The host binds the widgets,
// hands over the session, parameters and object, then calls onCreate and onDocumentChanged.
package com.dassault_systemes.pprnblcabase.controller;

import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjdialog.CATNotification;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;
import portalshell.Portal;

import java.util.Hashtable;
import java.util.Map;

public class LCABaseController
{
	protected CATSession _session;
	protected CATDialog _dialog;
	/** The UUID of the dialog's object. */
	protected String _document;
	protected Object _lcaCmdObject;
	private Hashtable<String, Object> _parameters;

	public void hostAttach(CATSession session, CATDialog dialog, Hashtable<String, Object> parameters, String document, Object command)
	{
		_session = session;
		_dialog = dialog;
		_parameters = parameters;
		_document = document;
		_lcaCmdObject = command;
	}

	public void onCreate(CATDialog dialog, CATNotification notification, Object data)
	{
	}

	public void onDocumentChanged(CATDialog dialog, CATNotification notification, Object data)
	{
	}

	protected void init(CATDialog dialog, CATNotification notification, Object data)
	{
	}

	/** The shell's search command; only search dialogs take it. */
	public void hostSearch(String type, Map<String, String> criteria)
	{
		throw new IllegalArgumentException("this dialog has no search");
	}

	/** The shell's upload command; only document creation takes it. */
	public void hostUpload(String file)
	{
		throw new IllegalArgumentException("this dialog takes no upload");
	}

	public Object getParameter(String name)
	{
		return _parameters.get(name);
	}

	protected String getObjectUUID()
	{
		return _document;
	}

	protected ENOVIDataObject getDataObject(String uuid)
	{
		return Portal.get().resolve(uuid);
	}

	protected ENOVILogonToken getLogonToken()
	{
		return _session.getLogonToken();
	}

	protected String getEnvValue(String name, String defaultValue)
	{
		String value = Portal.get().setting(name);
		return value == null ? defaultValue : value;
	}

	protected String getStringValue(String key, String defaultValue)
	{
		return _dialog.getNLS(key, defaultValue);
	}

	protected void unstack()
	{
		Portal.get().dialogs.unstack(this);
	}

	protected void stack(String name, String params)
	{
		Portal.get().dialogs.stack(name, null, params, _lcaCmdObject);
	}

	protected void pushErrorMessage(String key)
	{
		pushMessage(key, 3);
	}

	protected void pushMessage(String key, int severity)
	{
		Portal.get().print("message: " + getStringValue(key, key));
	}

	protected void showStatusMessage(boolean ok)
	{
		Portal.get().status(ok);
	}

	protected void raiseObjectUpdatedNotification(ENOVIDataObject object)
	{
		Portal.get().objectUpdated(object);
	}
}
