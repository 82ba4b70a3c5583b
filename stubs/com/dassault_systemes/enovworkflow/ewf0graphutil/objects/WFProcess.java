// Stand-in for the portal host's workflow graph library: a process graph. Each node and edge
// belongs to a graph: "" for the top level, else the id of the subflow node that holds it.
package com.dassault_systemes.enovworkflow.ewf0graphutil.objects;

import java.util.ArrayList;
import java.util.List;

public class WFProcess
{
	private final String _id;
	private final String _name;
	private final List<String[]> _nodes = new ArrayList<>();
	private final List<String[]> _edges = new ArrayList<>();

	public WFProcess(String id, String name)
	{
		_id = id;
		_name = name;
	}

	public String getId()
	{
		return _id;
	}

	public String getName()
	{
		return _name;
	}

	public void addNode(String graph, String id, String name, String kind)
	{
		_nodes.add(new String[] { graph, id, name, kind });
	}

	public void addEdge(String graph, String from, String to)
	{
		_edges.add(new String[] { graph, from, to });
	}

	/** Nodes as {graph, id, name, kind}. */
	public List<String[]> getNodes()
	{
		return _nodes;
	}

	/** Edges as {graph, from, to}. */
	public List<String[]> getEdges()
	{
		return _edges;
	}
}
