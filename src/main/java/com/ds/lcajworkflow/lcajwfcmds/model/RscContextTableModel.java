/*
 * A table model that shows three parallel string arrays as project, organization and role columns,
 * with one row per array index. Row keys are decimal index strings. A column-sort notification
 * from a CATTable builds a map from displayed row to original index, which getCell consults before
 * reading the arrays.
 */
package com.ds.lcajworkflow.lcajwfcmds.model;

import com.dassault_systemes.catjdialog.CATColumnSort;
import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjdialog.CATKeyTableModel;
import com.dassault_systemes.catjdialog.CATNotification;
import com.dassault_systemes.catjdialog.CATTable;

import java.util.Hashtable;
import java.util.Vector;

public class RscContextTableModel extends CATKeyTableModel {
   
	public static final int PRJ_COL = 0;
	public static final int ORG_COL = 1;
	public static final int ROLE_COL = 2;

	
	private CATDialog _dialog;
	/**
	 * The row count comes from _prjList alone, so the organization and role arrays must be at
	 * least as long.
	 */
	private String[] _prjList, _orgList, _roleList;
	/**
	 * A null map means rows appear in their original array order.
	 */
	private Hashtable _indexMap;
	
	public
	RscContextTableModel(CATDialog dialog, String[] prjList, String[] orgList, String[] roleList) {
		_dialog = dialog;
		_prjList = prjList;
		_orgList = orgList;
		_roleList = roleList; 
	}

	
	/**
	 * Keys are consecutive indexes starting at x. For example, x=2 with three slots yields "2",
	 * "3" and "4".
	 */
	public void getKeys(int x, String [] keys) {
		for(int i=0; i<keys.length; i++) {
			keys[i]=String.valueOf(i+x);
		}
	}
	
	public String getColumnTitle (int col) {
		if(col==PRJ_COL) return _dialog.getNLS("Project", "Project");
		else if(col==ORG_COL) return _dialog.getNLS("Organization", "Organization");
		else if(col==ROLE_COL) return _dialog.getNLS("Role", "Role");
		else return "";
	}

	public
	int getColumnCount() {
		return 3;
	}
	
	public
	int getKeyCount() {
		return _prjList.length;
	}

	public String getCell (String key, int col) {
		int row = Integer.parseInt(key);
		if(_indexMap!=null) {
			// Translates the displayed row to the original array index when a sort map exists. A
			// row missing from the map keeps its own index.
			Integer index = (Integer)_indexMap.get(new Integer(row));
			if(index!=null) row = index.intValue();
		}
		if(col==PRJ_COL) return _prjList[row];
		else if(col==ORG_COL) return _orgList[row];
		else if(col==ROLE_COL) return _roleList[row]; 
		else return "";
	}

	public boolean isColumnSortable(int col) {return true;}

	public void onColumnSort(CATDialog source, CATNotification notif, Object client) {
		if(source instanceof CATTable) {
			CATColumnSort  lastSort = ((CATTable)source).getLastSort();
			sort(lastSort._col, lastSort._ascending);
		}
	}

	private void sort (int col, boolean ascending) {
		_indexMap=null;
		String[] strList = null;
		if(col==PRJ_COL) strList = _prjList;
		else if(col==ORG_COL) strList = _orgList;
		else if(col==ROLE_COL) strList = _roleList;
		// An unknown column leaves strList null, and createSortMap then returns null, so the table
		// falls back to unsorted order.
		_indexMap = createSortMap(strList, ascending);
		refreshContent();
	}

	/**
	 * Runs an insertion sort that tracks original indexes, which takes quadratic time. In
	 * ascending mode each value goes before the first stored value that is greater or equal, so
	 * ties end up ahead of earlier rows. For example, {"b","a","c"} ascending gives the index
	 * order 1, 0, 2, which maps 0→1, 1→0 and 2→2.
	 */
	static private Hashtable createSortMap(String[] tab, boolean ascending) {
		if(tab==null || tab.length<1) return null;
		Vector valueList = new Vector(tab.length);
		Vector indexList = new Vector(tab.length);
		valueList.addElement(tab[0]);
		indexList.addElement(new Integer(0));
		for(int i=1; i<tab.length; i++) {
			boolean popped = false;
			int size = valueList.size();
			for(int j=0; j<size && !popped; j++) {
				String value = (String)valueList.elementAt(j);
				int res = value.compareTo(tab[i]);
				if(ascending) {
					if(res>=0) {
						valueList.insertElementAt(tab[i], j);
						indexList.insertElementAt(new Integer(i), j);
						popped = true;
					}
				}
				else {
					if(res<=0) {
						valueList.insertElementAt(tab[i], j);
						indexList.insertElementAt(new Integer(i), j);
						popped = true;
					}
				}
			}
			// The value went past every stored value, so it belongs at the end.
			if(!popped) {
				valueList.addElement(tab[i]);
				indexList.addElement(new Integer(i));
			}
		}
		Hashtable indexMap = new Hashtable();
		for(int i=0; i<tab.length; i++) {
			Integer index = (Integer)indexList.elementAt(i);
			indexMap.put(new Integer(i), index);
		}
		return indexMap;
	}
}
