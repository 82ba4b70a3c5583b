// Stand-in for the portal host: a label.
package com.dassault_systemes.catjdialog;

import java.util.List;

public class CATLabel extends CATDialog
{
	private String _title;

	public void setTitle(String title)
	{
		_title = title;
	}

	public void describe(List<String> lines)
	{
		lines.add(_widgetName + ": label \"" + (_title == null ? getNLS(_widgetName, "") : _title) + "\"" + state());
	}
}
