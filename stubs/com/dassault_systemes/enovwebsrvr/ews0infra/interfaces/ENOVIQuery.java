// Stand-in for the portal host's server: counts stored objects of a type whose attributes match.
package com.dassault_systemes.enovwebsrvr.ews0infra.interfaces;

import com.dassault_systemes.enovwebsrvr.ews0infra.infra.ENOVWebException;

public interface ENOVIQuery
{
	void initialize(String type);

	void setCaseSensitive(boolean caseSensitive);

	void addCriteria(String attribute, String value);

	int runQuery() throws ENOVWebException;
}
