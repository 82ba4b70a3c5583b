// Stand-in for the portal host: a combo box of items, the first selected at first.
package com.dassault_systemes.catjdialog;

import java.util.Arrays;
import java.util.List;

public class CATComboBox extends CATDialog
{
	private String[] _items = new String[0];
	private String _selection;

	public void setItems(String[] items)
	{
		_items = items;
		_selection = items.length > 0 ? items[0] : null;
	}

	public String getSelection()
	{
		return _selection;
	}

	public void hostSet(String value)
	{
		if (!Arrays.asList(_items).contains(value))
			throw new IllegalArgumentException(value + " is not an item of " + _widgetName);
		_selection = value;
	}

	public void describe(List<String> lines)
	{
		lines.add(_widgetName + ": items " + Arrays.toString(_items) + " selected " + _selection + state());
	}
}
