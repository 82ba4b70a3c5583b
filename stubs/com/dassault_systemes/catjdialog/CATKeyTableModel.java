// Stand-in for the portal host: a table model whose rows are named by keys.
package com.dassault_systemes.catjdialog;

public abstract class CATKeyTableModel
{
	public abstract int getKeyCount();

	public abstract void getKeys(int first, String[] keys);

	public abstract int getColumnCount();

	public abstract String getColumnTitle(int col);

	public abstract String getCell(String key, int col);

	public boolean isColumnSortable(int col)
	{
		return false;
	}

	public String getImage(String key, int col)
	{
		return null;
	}

	public void refreshContent()
	{
	}

	public String[] hostKeys()
	{
		String[] keys = new String[getKeyCount()];
		getKeys(0, keys);
		return keys;
	}
}
