// Stand-in for the portal host: a text field.
package com.dassault_systemes.catjdialog;

import java.util.List;

public class CATTextField extends CATDialog
{
	private String _text = "";

	public void setText(String text)
	{
		_text = text == null ? "" : text;
	}

	public String getText()
	{
		return _text;
	}

	public void setExpectedFormat(String format)
	{
	}

	public void hostSet(String value)
	{
		_text = value;
	}

	public void describe(List<String> lines)
	{
		lines.add(_widgetName + ": text \"" + _text + "\"" + state());
	}
}
