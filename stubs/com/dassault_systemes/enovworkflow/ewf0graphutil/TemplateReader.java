// Stand-in for the portal host's workflow graph library: reads a template file (WfMC XPDL 1.0)
// into a package of processes; a SubFlow activity holds the graph of the process it names.
package com.dassault_systemes.enovworkflow.ewf0graphutil;

import com.dassault_systemes.enovworkflow.ewf0graphutil.objects.WFPackage;
import com.dassault_systemes.enovworkflow.ewf0graphutil.objects.WFProcess;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;

public class TemplateReader
{
	private final WFPackage _package = new WFPackage();

	public TemplateReader(String file) throws Exception
	{
		this(new FileInputStream(file));
	}

	public TemplateReader(InputStream in) throws Exception
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		Document doc = factory.newDocumentBuilder().parse(in);
		NodeList processes = doc.getElementsByTagNameNS("*", "WorkflowProcess");
		for (int i = 0; i < processes.getLength(); i++)
			_package.addProcess(read((Element)processes.item(i), ""));
		for (WFProcess process : _package.getProcesses())
			for (String[] node : List.copyOf(process.getNodes()))
				if (node[3].startsWith("SubFlow:"))
					for (WFProcess sub : _package.getProcesses())
						if (sub.getId().equals(node[3].substring(8)) && sub != process)
							copy(sub, process, node[1]);
	}

	public WFPackage getPackage()
	{
		return _package;
	}

	private static WFProcess read(Element element, String graph)
	{
		WFProcess process = new WFProcess(element.getAttribute("Id"), element.getAttribute("Name"));
		NodeList activities = element.getElementsByTagNameNS("*", "Activity");
		for (int i = 0; i < activities.getLength(); i++)
		{
			Element activity = (Element)activities.item(i);
			NodeList subflow = activity.getElementsByTagNameNS("*", "SubFlow");
			String kind = subflow.getLength() > 0 ? "SubFlow:" + ((Element)subflow.item(0)).getAttribute("Id") : "Activity";
			process.addNode(graph, activity.getAttribute("Id"), activity.getAttribute("Name"), kind);
		}
		NodeList transitions = element.getElementsByTagNameNS("*", "Transition");
		for (int i = 0; i < transitions.getLength(); i++)
		{
			Element t = (Element)transitions.item(i);
			process.addEdge(graph, t.getAttribute("From"), t.getAttribute("To"));
		}
		return process;
	}

	private static void copy(WFProcess from, WFProcess to, String graph)
	{
		for (String[] node : from.getNodes())
			if (node[0].isEmpty())
				to.addNode(graph, node[1], node[2], node[3]);
		for (String[] edge : from.getEdges())
			if (edge[0].isEmpty())
				to.addEdge(graph, edge[1], edge[2]);
	}
}
