/*
 * A dialog controller that lets the user choose how to transfer one data object and then launches
 * the matching follow-up command. onDocumentChanged preselects the first radio button and puts the
 * object's type alias into the title. onOK stacks "lcaTransfer" when the first button is checked.
 * When the second button is checked, it asks the server for resource context strings and stacks
 * "wfTransferContext", passing data through session properties. The public fields _dialogBox,
 * _btn1 and _btn2 are not assigned in this class, so they must be set before either handler runs.
 */
package com.ds.lcajworkflow.lcajwfcmds.controller;

import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjdialog.CATDialogBox;
import com.dassault_systemes.catjdialog.CATNotification;
import com.dassault_systemes.catjdialog.CATRadioButton;
import com.dassault_systemes.enovwebsrvr.ews0infra.factory.ENOVCommandFactory;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTrace;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.WSTraceMgr;
import com.dassault_systemes.pprnblcabase.controller.LCASingleObjectDialogController;
import com.dassault_systemes.pprnblcabase.utils.MessageStack;

import java.text.MessageFormat;
import java.util.Hashtable;

public class WFTransferTypeSelectController
    extends LCASingleObjectDialogController
{

	public WFTransferTypeSelectController()
	{
		WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "WFTransferTypeSelectController::WFTransferTypeSelectController");
		trace.endMethod();
	}

	public void onDocumentChanged(CATDialog dialog, CATNotification notification, Object data)
	{
		WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "WFTransferTypeSelectController::onDocumentChanged");
		try
		{
			super.onDocumentChanged(dialog, notification, data);
			// Checking the first button by default means OK always has a choice selected, even if
			// the user never touches the buttons.
			_btn1.setState(true);
			String title = _dialogBox.getNLS("Title", "Transfer {0}");
			// The alias is substituted only when the localized title contains the {0} placeholder.
			// For example, "Transfer {0}" with alias "Part" becomes "Transfer Part". Any other
			// title is left as the dialog already shows it.
			if (title.indexOf("{0}") != -1)
			{
				String alias = _dataObj.getType().getAlias();
				String formattedTitle = MessageFormat.format(title, new String[] {alias});
				_dialogBox.setTitle(formattedTitle);
			}
		}
		finally
		{
			trace.endMethod();
		}
	}

	public void onOK(CATDialog dialog, CATNotification notification, Object data)
	{
		WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "WFTransferTypeSelectController::onOK");
		try
		{
			// unstack runs before either branch, so it happens even when no command ends up
			// stacked.
			unstack();
			if (_btn1.getState())
			{
				String params = "LCACommandObject;UUID=" + _dataObj.getObjectUUID();
				params = params + ";showPerson=true";
				params = params + ";showEmail=false";
				params = params + ";showComment=false";
				// The command object travels to the stacked command as a session property, not
				// inside the parameter string.
				_session.setProperty("LCACommandObject", _lcaCmdObject);
				stack("lcaTransfer", params);
				return;
			}
			if (_btn2.getState())
			{
				// A null result means the server command failed and its messages are already
				// queued, so control falls through and nothing is stacked.
				Hashtable contextData = getContextData();
				if (contextData != null)
				{
					String params = "LCACommandObject;UUID=" + _dataObj.getObjectUUID();
					params = params + ";ContextData";
					_session.setProperty("LCACommandObject", _lcaCmdObject);
					_session.setProperty("ContextData", contextData);
					stack("wfTransferContext", params);
					return;
				}
			}
		}
		finally
		{
			trace.endMethod();
		}
	}

	/**
	 * Runs GetRscContextStrings with an empty person and the project read from the "RscProject"
	 * parameter. On failure it returns null. On success it returns the four result arrays under
	 * the keys uuidList, prjList, orgList and roleList.
	 */
	private Hashtable getContextData()
	{
		WSTrace trace = WSTraceMgr.startMethod(TRACE_NAME, "WFTransferTypeSelectController::getContextData");
		try
		{
			String project = (String) getParameter("RscProject");
			ENOVIClientCommand command = ENOVCommandFactory.createClientCommand("GetRscContextStrings", getLogonToken());
			command.setParameter("Person", "");
			command.setParameter("Project", project);
			if (!command.execute())
			{
				MessageStack.pushMessages(command, _session);
				return null;
			}
			String projectIds[] = command.getStringResults("projectIDs");
			String orgIds[] = command.getStringResults("orgIDs");
			String roleIds[] = command.getStringResults("roleIDs");
			String uuids[] = command.getStringResults("UUIDs");
			Hashtable contextData = new Hashtable();
			contextData.put("uuidList", uuids);
			contextData.put("prjList", projectIds);
			contextData.put("orgList", orgIds);
			contextData.put("roleList", roleIds);
			return contextData;
		}
		finally
		{
			trace.endMethod();
		}
	}

	public CATDialogBox _dialogBox;
	public CATRadioButton _btn1;
	public CATRadioButton _btn2;
	private static final String TRACE_NAME = "LCAJWorkflow.LCAJWfCmds.WFTransferTypeSelectController";
}
