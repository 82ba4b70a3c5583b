// Stand-in for the portal host: a table of data objects, a column per attribute the type lists
// (type.T.columns in the data, else V_id and V_name); sorting reorders the rows.
package com.dassault_systemes.pprnblcabase.model;

import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjdialog.CATNotification;
import com.dassault_systemes.catjdialog.CATTable;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;
import portalshell.Portal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class ENOVDataTableModel extends TableModelBase
{
	private final CATDialog _dialog;
	private final ENOVIDataObject[] _rows;
	private final String[] _columns;

	public ENOVDataTableModel(CATDialog dialog, String type, ENOVIDataObject[] rows, ENOVILogonToken token)
	{
		_dialog = dialog;
		_rows = rows.clone();
		String columns = Portal.get().typeProp(type, "columns");
		_columns = columns == null ? new String[] { "V_id", "V_name" } : columns.split("\\s*,\\s*");
	}

	/** A model over the stored objects of a type matching the criteria. */
	public static ENOVDataTableModel search(CATDialog dialog, String type, Map<String, String> criteria, ENOVILogonToken token)
	{
		List<ENOVIDataObject> found = new ArrayList<>();
		for (ENOVIDataObject obj : Portal.get().query(type, criteria, false))
			found.add(Portal.get().resolve(obj.getObjectUUID()));
		return new ENOVDataTableModel(dialog, type, found.toArray(new ENOVIDataObject[0]), token);
	}

	public ENOVIDataObject getRowObject(int row)
	{
		return _rows[row];
	}

	public int getRowCount()
	{
		return _rows.length;
	}

	public int getColumnCount()
	{
		return _columns.length;
	}

	public String getColumnTitle(int col)
	{
		return _dialog.getNLS(_columns[col], _rows.length > 0 ? _rows[0].getAttribute(_columns[col]).getAlias() : _columns[col]);
	}

	public String getCell(int row, int col)
	{
		return _rows[row].getAttrString(_columns[col]);
	}

	public boolean isColumnSortable(int col)
	{
		return true;
	}

	public void onColumnSort(CATDialog source, CATNotification notification, Object data)
	{
		int col = ((CATTable)source).getLastSort()._col;
		Comparator<ENOVIDataObject> order = Comparator.comparing(o -> String.valueOf(o.getAttrString(_columns[col])));
		Arrays.sort(_rows, ((CATTable)source).getLastSort()._ascending ? order : order.reversed());
	}
}
