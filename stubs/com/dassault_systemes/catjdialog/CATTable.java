// Stand-in for the portal host: a table over a key model, with its selection and last sort.
package com.dassault_systemes.catjdialog;

import java.util.Arrays;
import java.util.List;

public class CATTable extends CATDialog
{
	private CATKeyTableModel _model;
	private boolean _multiple = true;
	private String[] _selected = new String[0];
	private CATColumnSort _lastSort;
	private CATNotification _sortNotification;

	public void setKeyModel(CATKeyTableModel model)
	{
		_model = model;
		_selected = new String[0];
	}

	public CATKeyTableModel getKeyModel()
	{
		return _model;
	}

	public void setMultipleSelection(boolean multiple)
	{
		_multiple = multiple;
	}

	public void setSelectionMode(int mode)
	{
	}

	public String[] getSelectedKeys()
	{
		return _selected;
	}

	public CATNotification getColumnSortNotification()
	{
		if (_sortNotification == null)
			_sortNotification = new CATNotification();
		return _sortNotification;
	}

	public CATColumnSort getLastSort()
	{
		return _lastSort;
	}

	/** The shell's pick command. */
	public void hostPick(String[] keys)
	{
		if (keys.length > 1 && !_multiple)
			throw new IllegalArgumentException(_widgetName + " takes one row");
		List<String> all = Arrays.asList(_model == null ? new String[0] : _model.hostKeys());
		for (String key : keys)
			if (!all.contains(key))
				throw new IllegalArgumentException("no row " + key + " in " + _widgetName);
		_selected = keys;
	}

	/** The shell's sort command: the user clicks a column title. */
	public void hostSort(int col, boolean ascending)
	{
		if (_model == null || !_model.isColumnSortable(col))
			throw new IllegalArgumentException("column " + col + " of " + _widgetName + " does not sort");
		_lastSort = new CATColumnSort(col, ascending);
		if (_sortNotification != null)
			hostFire(_sortNotification);
	}

	public void describe(List<String> lines)
	{
		if (_model == null)
		{
			lines.add(_widgetName + ": table (empty)" + state());
			return;
		}
		StringBuilder head = new StringBuilder(_widgetName + ": table");
		for (int col = 0; col < _model.getColumnCount(); col++)
			head.append(col == 0 ? " " : " | ").append(_model.getColumnTitle(col));
		lines.add(head + state());
		for (String key : _model.hostKeys())
		{
			StringBuilder row = new StringBuilder("  [" + key + "]");
			for (int col = 0; col < _model.getColumnCount(); col++)
			{
				String image = _model.getImage(key, col);
				row.append(col == 0 ? " " : " | ").append(_model.getCell(key, col)).append(image == null ? "" : "<" + image + ">");
			}
			lines.add(row + (Arrays.asList(_selected).contains(key) ? "  *selected" : ""));
		}
	}
}
