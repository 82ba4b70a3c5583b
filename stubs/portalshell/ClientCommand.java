// Stand-in for the portal host's server: a request recorded for the transcript and run by
// ServerHandlers on the store; messages and results come back with it.
package portalshell;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIClientCommand;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ClientCommand implements ENOVIClientCommand
{
	final String name;
	final ENOVILogonToken token;
	final Map<String, Object> params = new LinkedHashMap<>();
	final Set<String> uuidParams = new HashSet<>();
	final Map<String, Object> results = new LinkedHashMap<>();
	final List<String> messages = new ArrayList<>();

	public ClientCommand(String name, ENOVILogonToken token)
	{
		this.name = name;
		this.token = token;
	}

	public void setUUIDParameter(String name, String uuid)
	{
		params.put(name, uuid);
		uuidParams.add(name);
	}

	public void setUUIDParameter(String name, String[] uuids)
	{
		params.put(name, uuids);
		uuidParams.add(name);
	}

	public void setParameter(String name, Object value)
	{
		params.put(name, value);
		if (value instanceof ENOVIDataObject)
			uuidParams.add(name);
	}

	public void setParameter(String name, Object value, boolean copy)
	{
		setParameter(name, value);
	}

	public void setParameter(String name, boolean value)
	{
		params.put(name, value);
	}

	public boolean execute()
	{
		Portal portal = Portal.get();
		portal.print("request " + name + format(params));
		boolean ok = ServerHandlers.run(portal, this);
		portal.print("answer " + ok + format(results));
		return ok;
	}

	static String format(Map<String, Object> values)
	{
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, Object> e : values.entrySet())
		{
			Object v = e.getValue();
			text.append(' ').append(e.getKey()).append('=').append(v instanceof Object[] ? Arrays.toString((Object[])v) : v);
		}
		return text.toString();
	}

	public ENOVIDataObject getObjectResult(String name)
	{
		return (ENOVIDataObject)results.get(name);
	}

	public String[] getStringResults(String name)
	{
		return (String[])results.get(name);
	}

	public Boolean getBooleanResult(String name)
	{
		return (Boolean)results.get(name);
	}

	public String[] getMessages()
	{
		return messages.toArray(new String[0]);
	}

	/** The UUIDs a parameter names: a UUID, an array of them or a data object. */
	String[] uuids(String name)
	{
		Object v = params.get(name);
		if (v instanceof ENOVIDataObject)
			return new String[] { ((ENOVIDataObject)v).getObjectUUID() };
		if (v instanceof String)
			return new String[] { (String)v };
		return v == null ? new String[0] : (String[])v;
	}

	String string(String name)
	{
		Object v = params.get(name);
		return v == null ? null : v.toString();
	}
}
