// Stand-in for the portal host's workflow graph library: writes the graph applet's tag with its
// codebase, size, every parameter set, the start, the subgraph flag and the shown graph's nodes
// (id:name:kind) and edges (from:to): the top level, or the start node's subgraph.
package com.dassault_systemes.enovworkflow.ewf0graphutil;

import com.dassault_systemes.enovworkflow.ewf0graphutil.objects.WFProcess;

import java.io.PrintWriter;
import java.io.Writer;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;

public class AppletWriter
{
	private final WFProcess _process;
	private final String _codebase;
	private final int _width;
	private final int _height;
	private final Map<String, String> _parameters = new TreeMap<>();

	public AppletWriter(WFProcess process, String codebase, int width, int height)
	{
		_process = process;
		_codebase = codebase;
		_width = width;
		_height = height;
	}

	/** A null value removes the parameter. */
	public void setParameter(String name, String value)
	{
		if (value == null)
			_parameters.remove(name);
		else
			_parameters.put(name, value);
	}

	public void writeAppletHtml(String start, Writer writer, boolean subgraph)
	{
		String graph = subgraph ? start : "";
		StringJoiner nodes = new StringJoiner("|");
		for (String[] node : _process.getNodes())
			if (node[0].equals(graph))
				nodes.add(node[1] + ":" + node[2] + ":" + node[3]);
		StringJoiner edges = new StringJoiner("|");
		for (String[] edge : _process.getEdges())
			if (edge[0].equals(graph))
				edges.add(edge[1] + ":" + edge[2]);
		Map<String, String> all = new TreeMap<>(_parameters);
		all.put("start", start);
		all.put("subgraph", String.valueOf(subgraph));
		all.put("nodes", nodes.toString());
		all.put("edges", edges.toString());
		PrintWriter out = new PrintWriter(writer);
		out.println("<applet code=\"WFGraphApplet.class\" codebase=\"" + escape(_codebase) + "\" width=\"" + _width
			+ "\" height=\"" + _height + "\">");
		for (Map.Entry<String, String> p : all.entrySet())
			out.println("<param name=\"" + p.getKey() + "\" value=\"" + escape(p.getValue()) + "\">");
		out.println("</applet>");
		out.flush();
	}

	private static String escape(String text)
	{
		return text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
