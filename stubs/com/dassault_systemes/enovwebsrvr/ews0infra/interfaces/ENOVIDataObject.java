// Stand-in for the portal host's server: a client copy of a stored object.
package com.dassault_systemes.enovwebsrvr.ews0infra.interfaces;

import portalshell.WebType;

public interface ENOVIDataObject
{
	String getObjectUUID();

	String getObjectType();

	String getObjectName();

	Object getAttrValue(String name);

	void setAttrValue(String name, Object value);

	String getAttrString(String name);

	String getAttrString(ENOVIAttribute attribute);

	ENOVIAttribute getAttribute(String name);

	ENOVIDataObject[] getRelatedObjects(String relation);

	WebType getType();

	WebType getWebType();

	Object getInterface();
}
