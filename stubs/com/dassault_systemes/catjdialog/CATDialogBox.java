// Stand-in for the portal host: a dialog's window and its title.
package com.dassault_systemes.catjdialog;

import java.util.List;

public class CATDialogBox extends CATDialog
{
	private String _title;

	public void setTitle(String title)
	{
		_title = title;
	}

	public String getTitle()
	{
		return _title;
	}

	public void describe(List<String> lines)
	{
		lines.add("title: " + _title);
	}
}
