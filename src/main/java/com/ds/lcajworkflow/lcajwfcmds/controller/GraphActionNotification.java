/*
 * Carries one graph applet action, fixed at construction, plus an optional payload set later, and
 * renders both in the semicolon form the controllers trace.
 */
package com.ds.lcajworkflow.lcajwfcmds.controller;

import com.dassault_systemes.catjdialog.CATNotification;

/**
 * Notification for one graph applet action (Open, Close, SubGraph or Back). The data is what the
 * applet sent after the action name, such as a node id.
 */
public class GraphActionNotification extends CATNotification
{
	private final String _action;

	private String _data;

	public GraphActionNotification(String action)
	{
		_action = action;
	}

	/** Traced by the controllers, e.g. "SubGraph;A2". */
	public String toString()
	{
		// A null payload gives the bare action, e.g. "Back", with no trailing semicolon.
		return _data == null ? _action : _action + ";" + _data;
	}

	public String getData()
	{
		return _data;
	}

	public void setData(String data)
	{
		_data = data;
	}
}
