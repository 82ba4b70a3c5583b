// Stand-in for the portal host's server: a stored object (UUID, type, attributes, relations by
// name, a document's file); what the module gets is a copy.
package portalshell;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIAttribute;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDocument;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class StoredObject implements ENOVIDataObject, ENOVIDocument
{
	final String uuid;
	final String type;
	final Map<String, Object> attrs = new TreeMap<>();
	final Map<String, List<String>> rels = new TreeMap<>();
	String file;

	StoredObject(String uuid, String type)
	{
		this.uuid = uuid;
		this.type = type;
	}

	StoredObject copy()
	{
		StoredObject c = new StoredObject(uuid, type);
		c.attrs.putAll(attrs);
		for (Map.Entry<String, List<String>> r : rels.entrySet())
			c.rels.put(r.getKey(), new ArrayList<>(r.getValue()));
		c.file = file;
		return c;
	}

	String attrString(String name)
	{
		Object value = attrs.get(name);
		return value instanceof String[] ? String.join(", ", (String[])value) : (String)value;
	}

	List<String> rel(String name)
	{
		return rels.computeIfAbsent(name, k -> new ArrayList<>());
	}

	public String getObjectUUID()
	{
		return uuid;
	}

	public String getObjectType()
	{
		return type;
	}

	public String getObjectName()
	{
		Object name = attrs.get("V_name");
		return name == null ? uuid : name.toString();
	}

	public Object getAttrValue(String name)
	{
		return attrs.get(name);
	}

	public void setAttrValue(String name, Object value)
	{
		attrs.put(name, value);
	}

	public String getAttrString(String name)
	{
		return attrString(name);
	}

	public String getAttrString(ENOVIAttribute attribute)
	{
		return attrString(attribute.getName());
	}

	public ENOVIAttribute getAttribute(String name)
	{
		String alias = Portal.get().data("alias." + name);
		return new ENOVIAttribute()
		{
			public String getName()
			{
				return name;
			}

			public String getAlias()
			{
				return alias == null ? name : alias;
			}
		};
	}

	public ENOVIDataObject[] getRelatedObjects(String relation)
	{
		List<String> related = rels.get(relation);
		if (related == null)
			return null;
		List<ENOVIDataObject> found = new ArrayList<>();
		for (String id : related)
		{
			ENOVIDataObject obj = Portal.get().resolve(id);
			if (obj != null)
				found.add(obj);
		}
		return found.toArray(new ENOVIDataObject[0]);
	}

	public WebType getType()
	{
		return new WebType(type);
	}

	public WebType getWebType()
	{
		return new WebType(type);
	}

	public Object getInterface()
	{
		return this;
	}

	public String getVaultDocUUID()
	{
		return uuid;
	}

	public String toString()
	{
		return uuid;
	}
}
