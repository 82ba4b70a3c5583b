// Stand-in for the portal host and its server: the in-memory store loaded from one data file
// (java.util.Properties: objects, types, settings, lifecycles, the logged-on user), the session,
// the dialog stack and the transcript that the portal shell prints.
package portalshell;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

public class Portal
{
	private static Portal current;

	private final Properties _data;
	private final File _base;
	private final PrintStream _out;
	private final Map<String, StoredObject> _objects = new TreeMap<>();
	public final CATSession session;
	public final DialogHost dialogs;
	/** The download class and object of the last download link shown. */
	public String downloadClass;
	public String downloadUUID;

	public static Portal get()
	{
		return current;
	}

	public Portal(Properties data, File base, PrintStream out)
	{
		_data = data;
		_base = base;
		_out = out;
		current = this;
		for (String key : data.stringPropertyNames())
		{
			String[] part = key.split("\\.", 4);
			if (part.length == 3 && part[0].equals("obj") && part[2].equals("type"))
				_objects.put(part[1], new StoredObject(part[1], data.getProperty(key)));
		}
		for (String key : data.stringPropertyNames())
		{
			String[] part = key.split("\\.", 4);
			StoredObject obj = part[0].equals("obj") && part.length > 2 ? _objects.get(part[1]) : null;
			if (obj == null)
				continue;
			String value = data.getProperty(key);
			if (part[2].equals("file"))
				obj.file = value;
			else if (part.length < 4)
				continue;
			else if (part[2].equals("attr"))
				obj.attrs.put(part[3], value);
			else if (part[2].equals("list"))
				obj.attrs.put(part[3], split(value));
			else if (part[2].equals("rel"))
				obj.rels.put(part[3], new ArrayList<>(Arrays.asList(split(value))));
		}
		session = new CATSession(new LogonToken(this));
		dialogs = new DialogHost(this);
	}

	public void print(String line)
	{
		_out.println(line);
	}

	public String data(String key)
	{
		return _data.getProperty(key);
	}

	public String setting(String key)
	{
		return _data.getProperty("setting." + key);
	}

	public String[] list(String key)
	{
		String value = _data.getProperty(key);
		return value == null ? null : split(value);
	}

	static String[] split(String value)
	{
		return value.trim().isEmpty() ? new String[0] : value.trim().split("\\s*,\\s*");
	}

	// Types: type.T.alias, type.T.parent and further type.T.* keys, inherited along the parents.

	public boolean isType(String type)
	{
		return _data.getProperty("type." + type + ".alias") != null;
	}

	public List<String> typeChain(String type)
	{
		List<String> chain = new ArrayList<>();
		for (String t = type; t != null && !t.isEmpty() && !chain.contains(t); t = _data.getProperty("type." + t + ".parent"))
			chain.add(t);
		return chain;
	}

	public String typeProp(String type, String suffix)
	{
		for (String t : typeChain(type))
		{
			String value = _data.getProperty("type." + t + "." + suffix);
			if (value != null)
				return value;
		}
		return null;
	}

	// Objects

	public StoredObject stored(String uuid)
	{
		return uuid == null ? null : _objects.get(uuid);
	}

	/** A client copy of a stored object, or null. */
	public ENOVIDataObject resolve(String uuid)
	{
		StoredObject obj = stored(uuid);
		return obj == null ? null : obj.copy();
	}

	public StoredObject create(String type, String prefix)
	{
		int n = 1;
		while (_objects.containsKey(prefix + n))
			n++;
		StoredObject obj = new StoredObject(prefix + n, type);
		_objects.put(obj.uuid, obj);
		return obj;
	}

	/** A new stored document of a V_type with a file, its web type from the V_type mapping. */
	public ENOVIDataObject createDocument(String vType, String path)
	{
		String[] webTypes = list("vtype." + vType);
		StoredObject doc = create(webTypes == null ? "Document" : webTypes[0], "D");
		doc.attrs.put("V_type", vType);
		doc.attrs.put("V_name", new File(path).getName());
		doc.attrs.put("V_ID", new File(path).getName());
		doc.file = path;
		return doc.copy();
	}

	/** Stored objects of the type or a subtype whose attributes equal the criteria. */
	public List<StoredObject> query(String type, Map<String, String> criteria, boolean caseSensitive)
	{
		List<StoredObject> found = new ArrayList<>();
		for (StoredObject obj : _objects.values())
		{
			boolean match = typeChain(obj.type).contains(type);
			for (Map.Entry<String, String> c : criteria.entrySet())
			{
				String value = obj.attrString(c.getKey());
				match &= value != null && (caseSensitive ? value.equals(c.getValue()) : value.equalsIgnoreCase(c.getValue()));
			}
			if (match)
				found.add(obj);
		}
		return found;
	}

	private File file(String path)
	{
		File f = new File(path);
		return f.isAbsolute() ? f : new File(_base, path);
	}

	/** The content of a stored document's file, or null. */
	public byte[] fileContent(String uuid)
	{
		StoredObject obj = stored(uuid);
		if (obj == null || obj.file == null)
			return null;
		try
		{
			return Files.readAllBytes(file(obj.file).toPath());
		}
		catch (IOException e)
		{
			return null;
		}
	}

	// What the host shows

	public void status(boolean ok)
	{
		print("status: " + (ok ? "command succeeded" : "command failed"));
	}

	public void objectUpdated(ENOVIDataObject obj)
	{
		print("notification: object updated " + (obj == null ? "(none)" : obj.getObjectUUID()));
	}

	public void show(String uuid)
	{
		StoredObject obj = stored(uuid);
		if (obj == null)
		{
			print("no object " + uuid);
			return;
		}
		print(obj.uuid + " " + obj.type + (obj.file != null ? " file=" + obj.file : ""));
		for (Map.Entry<String, Object> a : obj.attrs.entrySet())
			print("  " + a.getKey() + " = " + obj.attrString(a.getKey()));
		for (Map.Entry<String, List<String>> r : obj.rels.entrySet())
			if (!r.getValue().isEmpty())
				print("  " + r.getKey() + " -> " + String.join(", ", r.getValue()));
	}
}
