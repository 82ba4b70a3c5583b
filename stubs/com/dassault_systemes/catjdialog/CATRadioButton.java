// Stand-in for the portal host: a radio button; setting one clears the others of its dialog.
package com.dassault_systemes.catjdialog;

import java.util.List;

public class CATRadioButton extends CATDialog
{
	private boolean _state;

	public void setState(boolean state)
	{
		_state = state;
	}

	public boolean getState()
	{
		return _state;
	}

	public void hostSet(String value)
	{
		boolean state = Boolean.parseBoolean(value);
		if (state && hostParent() != null)
			for (CATDialog other : hostParent().hostChildren())
				if (other instanceof CATRadioButton)
					((CATRadioButton)other)._state = false;
		_state = state;
	}

	public void describe(List<String> lines)
	{
		lines.add(_widgetName + ": radio \"" + getNLS(_widgetName, _widgetName) + "\" " + (_state ? "on" : "off") + state());
	}
}
