// Stand-in for the portal host: the dialog stack. A dialog with a definition in the module's
// resources (dialogs/<name>.properties: controller, widgets, NLS texts) gets its controller and
// widgets; any other dialog (another module's) is only recorded with its object and parameters.
package portalshell;

import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjdialog.CATDialogBox;
import com.dassault_systemes.pprnblcabase.controller.LCABaseController;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class DialogHost
{
	private final Portal _portal;
	private final List<Open> _stack = new ArrayList<>();

	private int _stacked;

	static final class Open
	{
		final String name;
		int serial;
		LCABaseController controller;
		CATDialogBox root;
		final Map<String, CATDialog> widgets = new LinkedHashMap<>();

		Open(String name)
		{
			this.name = name;
		}
	}

	DialogHost(Portal portal)
	{
		_portal = portal;
	}

	public String topName()
	{
		return _stack.isEmpty() ? null : top().name;
	}

	Open top()
	{
		return _stack.isEmpty() ? null : _stack.get(_stack.size() - 1);
	}

	/**
	 * Stacks a dialog on an object. The parameters are key=value pairs separated by ';'; a bare
	 * name stands for the session property of that name.
	 */
	public void stack(String name, String object, String params, Object command)
	{
		Hashtable<String, Object> parsed = parse(params);
		if (object == null && parsed.get("UUID") instanceof String)
			object = (String)parsed.get("UUID");
		if (object == null && _portal.stored(params) != null)
			object = params;
		if (object != null)
			parsed.putIfAbsent("UUID", object);
		_portal.print("dialog stacked: " + name + (object == null ? "" : " object=" + object) + (params == null ? "" : " params=" + params));
		Open open = new Open(name);
		open.serial = ++_stacked;
		_stack.add(open);
		Properties def = definition(name);
		if (def == null)
			return;
		try
		{
			open.controller = (LCABaseController)Class.forName(def.getProperty("controller")).getConstructor().newInstance();
			open.root = new CATDialogBox();
			open.root.hostInit(name, null, def);
			open.root.setTitle(def.getProperty("Title", name));
			for (String widgetName : Portal.split(def.getProperty("widgets", "")))
			{
				Field field = open.controller.getClass().getField(widgetName);
				CATDialog widget = open.root;
				if (field.getType() != CATDialogBox.class)
				{
					widget = (CATDialog)field.getType().getConstructor().newInstance();
					widget.hostInit(widgetName, open.root, def);
					open.widgets.put(widgetName, widget);
				}
				field.set(open.controller, widget);
			}
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException("dialog " + name + ": " + e, e);
		}
		open.controller.hostAttach(_portal.session, open.root, parsed, object, command);
		open.controller.onCreate(open.root, null, null);
		if (_stack.contains(open))
			open.controller.onDocumentChanged(open.root, null, null);
	}

	/** Closes the controller's dialog; its widgets' destroy notifications fire. */
	public void unstack(LCABaseController controller)
	{
		for (Open open : _stack)
			if (open.controller == controller)
			{
				_stack.remove(open);
				_portal.print("dialog closed: " + open.name);
				open.root.hostDestroy();
				return;
			}
	}

	/** The top dialog's controller, or an error when it has none. */
	LCABaseController controller()
	{
		if (top() == null || top().controller == null)
			throw new IllegalArgumentException("no dialog of this module is open");
		return top().controller;
	}

	CATDialogBox root()
	{
		controller();
		return top().root;
	}

	CATDialog widget(String name)
	{
		controller();
		CATDialog widget = top().widgets.get(name);
		if (widget == null)
			throw new IllegalArgumentException("no widget " + name + " in " + top().name);
		return widget;
	}

	int stacked()
	{
		return _stacked;
	}

	/**
	 * Prints the widgets of the top dialog when it is one of this module's and was stacked since
	 * the given count, or when it was acted on.
	 */
	void printTop(int stackedBefore, boolean actedOn)
	{
		Open open = top();
		if (open == null || open.controller == null || (open.serial <= stackedBefore && !actedOn))
			return;
		List<String> lines = new ArrayList<>();
		open.root.describe(lines);
		for (CATDialog widget : open.widgets.values())
			if (widget.hostParent() == open.root)
				widget.describe(lines);
		_portal.print("[" + open.name + "]");
		for (String line : lines)
			_portal.print("  " + line);
	}

	private Hashtable<String, Object> parse(String params)
	{
		Hashtable<String, Object> parsed = new Hashtable<>();
		for (String part : params == null ? new String[0] : params.split(";"))
		{
			int eq = part.indexOf('=');
			Object value = eq > 0 ? part.substring(eq + 1) : _portal.session.getProperty(part);
			if (value != null && !part.isEmpty())
				parsed.put(eq > 0 ? part.substring(0, eq) : part, value);
		}
		return parsed;
	}

	private static Properties definition(String name)
	{
		try (InputStream in = DialogHost.class.getClassLoader().getResourceAsStream("dialogs/" + name + ".properties"))
		{
			if (in == null)
				return null;
			Properties def = new Properties();
			def.load(new InputStreamReader(in, StandardCharsets.UTF_8));
			return def;
		}
		catch (IOException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
