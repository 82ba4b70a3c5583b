// Stand-in for the portal host: the search dialog. Its criteria form (_searchUI) adds default
// criteria to every search; the results show in _results.
package com.ds.lcajappbase.lcajappcmds.controller;

import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjdialog.CATNotification;
import com.dassault_systemes.catjdialog.CATTable;
import com.dassault_systemes.pprnblcabase.controller.LCABaseController;
import com.dassault_systemes.pprnblcabase.model.ENOVDataTableModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class SearchController extends LCABaseController
{
	public CATTable _results;
	protected SearchUI _searchUI;

	public void onCreate(CATDialog dialog, CATNotification notification, Object object)
	{
		_searchUI = new SearchUI();
	}

	public void hostSearch(String type, Map<String, String> criteria)
	{
		Map<String, String> all = new LinkedHashMap<>(criteria);
		all.putAll(_searchUI._defaults);
		_results.setKeyModel(ENOVDataTableModel.search(_dialog, type, all, getLogonToken()));
	}

	public static class SearchUI
	{
		private final Map<String, String> _defaults = new LinkedHashMap<>();

		public void addDefaultCriteria(String attribute, String value)
		{
			_defaults.put(attribute, value);
		}
	}
}
