// Stand-in for the portal host: a table model by row number; the keys are the row numbers.
package com.dassault_systemes.pprnblcabase.model;

import com.dassault_systemes.catjdialog.CATKeyTableModel;

public abstract class TableModelBase extends CATKeyTableModel
{
	public abstract int getRowCount();

	public abstract String getCell(int row, int col);

	public int getType(int row, int col)
	{
		return 0;
	}

	public String getImage(int row, int col)
	{
		return null;
	}

	public int getKeyCount()
	{
		return getRowCount();
	}

	public void getKeys(int first, String[] keys)
	{
		for (int i = 0; i < keys.length; i++)
			keys[i] = String.valueOf(first + i);
	}

	public String getCell(String key, int col)
	{
		return getCell(Integer.parseInt(key), col);
	}

	public String getImage(String key, int col)
	{
		return getImage(Integer.parseInt(key), col);
	}
}
