// Stand-in for the portal host's workflow graph library: a stored process, its activities
// (relation Activities) and transitions (relation Transitions, each with From and To) as a graph;
// an activity with a Subflow relation holds the subflow process's graph.
package com.dassault_systemes.enovworkflow.ewf0graphutil;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovworkflow.ewf0graphutil.objects.WFProcess;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class WFProcessReader
{
	private final WFProcess _process;

	public WFProcessReader(ENOVIDataObject process, Locale locale)
	{
		_process = new WFProcess(process.getObjectUUID(), process.getObjectName());
		read(process, "", new HashSet<>());
	}

	public WFProcess getProcess()
	{
		return _process;
	}

	private void read(ENOVIDataObject process, String graph, Set<String> seen)
	{
		if (!seen.add(process.getObjectUUID()))
			return;
		for (ENOVIDataObject activity : related(process, "Activities"))
		{
			_process.addNode(graph, activity.getObjectUUID(), activity.getObjectName(), activity.getObjectType());
			for (ENOVIDataObject subflow : related(activity, "Subflow"))
				read(subflow, activity.getObjectUUID(), seen);
		}
		for (ENOVIDataObject transition : related(process, "Transitions"))
		{
			ENOVIDataObject[] from = related(transition, "From");
			ENOVIDataObject[] to = related(transition, "To");
			if (from.length > 0 && to.length > 0)
				_process.addEdge(graph, from[0].getObjectUUID(), to[0].getObjectUUID());
		}
	}

	private static ENOVIDataObject[] related(ENOVIDataObject object, String relation)
	{
		ENOVIDataObject[] found = object.getRelatedObjects(relation);
		return found == null ? new ENOVIDataObject[0] : found;
	}
}
