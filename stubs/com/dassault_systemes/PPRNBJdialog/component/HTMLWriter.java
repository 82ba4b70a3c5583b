// Stand-in for the portal host: a widget that writes its own HTML and handles the messages its
// page sends to the message URL.
package com.dassault_systemes.PPRNBJdialog.component;

import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjdialog.CATNotificationList;

import java.io.StringWriter;
import java.io.Writer;
import java.util.List;

public class HTMLWriter extends CATDialog
{
	public HTMLWriter(CATDialog parent)
	{
		super(parent);
	}

	public void writeHTML(Writer writer)
	{
	}

	public void translateMessage(CATNotificationList notifications, HTMLWriter dialog, String message, String messageEx)
	{
	}

	public void describe(List<String> lines)
	{
		StringWriter html = new StringWriter();
		writeHTML(html);
		lines.add("html:");
		for (String line : html.toString().split("\n"))
			lines.add("  " + line);
	}
}
