// Stand-in for the portal host's server: the query engine over the in-memory store.
package com.dassault_systemes.enovwebsrvr.ews0infra.factory;

import com.dassault_systemes.enovwebsrvr.ews0infra.infra.ENOVWebException;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIQuery;
import portalshell.Portal;

import java.util.LinkedHashMap;
import java.util.Map;

public class ENOVQueryFactory
{
	public static ENOVIQuery getQueryEngine(ENOVILogonToken token)
	{
		return new ENOVIQuery()
		{
			private String _type;
			private boolean _caseSensitive;
			private final Map<String, String> _criteria = new LinkedHashMap<>();

			public void initialize(String type)
			{
				_type = type;
				_criteria.clear();
			}

			public void setCaseSensitive(boolean caseSensitive)
			{
				_caseSensitive = caseSensitive;
			}

			public void addCriteria(String attribute, String value)
			{
				_criteria.put(attribute, value);
			}

			public int runQuery() throws ENOVWebException
			{
				if (_type == null || !Portal.get().isType(_type))
					throw new ENOVWebException("Unknown type " + _type);
				return Portal.get().query(_type, _criteria, _caseSensitive).size();
			}
		};
	}
}
