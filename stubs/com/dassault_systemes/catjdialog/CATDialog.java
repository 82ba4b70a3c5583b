// Stand-in for the portal host: a widget of a dialog, with its NLS texts, children and callbacks.
package com.dassault_systemes.catjdialog;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class CATDialog
{
	protected String _widgetName;
	protected Properties _nls = new Properties();
	protected boolean _visible = true;
	protected boolean _enabled = true;
	private CATDialog _parent;
	private final List<CATDialog> _children = new ArrayList<>();
	private final List<Object[]> _callbacks = new ArrayList<>();
	private CATNotification _destroy;

	public CATDialog()
	{
	}

	public CATDialog(CATDialog parent)
	{
		hostInit("child", parent, parent._nls);
	}

	/** The host names the widget and puts it in its dialog. */
	public void hostInit(String name, CATDialog parent, Properties nls)
	{
		_widgetName = name;
		_nls = nls;
		_parent = parent;
		if (parent != null)
			parent._children.add(this);
	}

	public String getNLS(String key, String defaultValue)
	{
		return _nls.getProperty(key, defaultValue);
	}

	public void addCallback(CATNotification notification, Object target, String method, Object data)
	{
		_callbacks.add(new Object[] { notification, target, method, data });
	}

	public CATNotification getDestroyNotification()
	{
		if (_destroy == null)
			_destroy = new CATNotification();
		return _destroy;
	}

	public void setVisibility(boolean visible)
	{
		_visible = visible;
	}

	public void setEnable(boolean enabled)
	{
		_enabled = enabled;
	}

	/** Calls every callback added for the notification: method(CATDialog, CATNotification, Object). */
	public void hostFire(CATNotification notification)
	{
		for (Object[] cb : new ArrayList<>(_callbacks))
		{
			if (cb[0] != notification)
				continue;
			try
			{
				cb[1].getClass().getMethod((String)cb[2], CATDialog.class, CATNotification.class, Object.class)
					.invoke(cb[1], this, notification, cb[3]);
			}
			catch (InvocationTargetException e)
			{
				throw e.getCause() instanceof RuntimeException ? (RuntimeException)e.getCause() : new RuntimeException(e.getCause());
			}
			catch (ReflectiveOperationException e)
			{
				throw new IllegalStateException(e);
			}
		}
	}

	public void hostDestroy()
	{
		if (_destroy != null)
			hostFire(_destroy);
		for (CATDialog child : _children)
			child.hostDestroy();
	}

	public List<CATDialog> hostChildren()
	{
		return _children;
	}

	public CATDialog hostParent()
	{
		return _parent;
	}

	/** The shell's set command. */
	public void hostSet(String value)
	{
		throw new IllegalArgumentException(_widgetName + " takes no value");
	}

	/** What the host shows of the widget, a line each. */
	public void describe(List<String> lines)
	{
		for (CATDialog child : _children)
			child.describe(lines);
	}

	protected String state()
	{
		return (_visible ? "" : " (hidden)") + (_enabled ? "" : " (disabled)");
	}
}
