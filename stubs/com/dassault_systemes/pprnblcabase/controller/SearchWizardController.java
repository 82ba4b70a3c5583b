// Stand-in for the portal host: a wizard that searches the types it offers, shows the results
// in _results and, on finish, runs the controller's command on the picked ones.
package com.dassault_systemes.pprnblcabase.controller;

import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjdialog.CATDialogBox;
import com.dassault_systemes.catjdialog.CATNotification;
import com.dassault_systemes.catjdialog.CATTable;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.pprnblcabase.model.ENOVDataTableModel;
import portalshell.Portal;

import java.util.Arrays;
import java.util.Map;

public abstract class SearchWizardController extends LCASingleObjectDialogController
{
	public CATDialogBox _dialogBox;
	public CATTable _results;
	private ENOVDataTableModel _model;

	protected abstract String[] getSearchTypes();

	protected abstract boolean canMultiSelectResults();

	protected abstract void runCommand(ENOVIDataObject[] objects);

	public void onDocumentChanged(CATDialog dialog, CATNotification notification, Object data)
	{
		super.onDocumentChanged(dialog, notification, data);
		Portal.get().print("search types: " + String.join(", ", getSearchTypes()));
	}

	public void hostSearch(String type, Map<String, String> criteria)
	{
		if (!Arrays.asList(getSearchTypes()).contains(type))
			throw new IllegalArgumentException(type + " is not a search type of this wizard");
		_model = ENOVDataTableModel.search(_dialog, type, criteria, getLogonToken());
		_results.setKeyModel(_model);
		_results.setMultipleSelection(canMultiSelectResults());
	}

	public void onFinish(CATDialog dialog, CATNotification notification, Object data)
	{
		String[] keys = _results.getSelectedKeys();
		ENOVIDataObject[] picked = new ENOVIDataObject[keys.length];
		for (int i = 0; i < keys.length; i++)
			picked[i] = _model.getRowObject(Integer.parseInt(keys[i]));
		runCommand(picked);
	}

	protected boolean noCurrentCommand()
	{
		return _session.getProperty("LCACurrentCommand") == null;
	}

	protected void setCurrentCommand(String type, String command)
	{
		_session.setProperty("LCACurrentCommand", type + "." + command);
		Portal.get().print("current command: " + type + "." + command);
	}
}
