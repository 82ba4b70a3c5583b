// Stand-in for the portal host: a frame that holds other widgets.
package com.dassault_systemes.catjdialog;

import java.util.List;

public class CATFrame extends CATDialog
{
	public void setConstraints(CATDialog child, GC constraints)
	{
	}

	public void describe(List<String> lines)
	{
		lines.add(_widgetName + ":" + state());
		super.describe(lines);
	}
}
