// Stand-in for the portal host's workflow graph library: the processes of a template file.
package com.dassault_systemes.enovworkflow.ewf0graphutil.objects;

import java.util.ArrayList;
import java.util.List;

public class WFPackage
{
	private final List<WFProcess> _processes = new ArrayList<>();

	public void addProcess(WFProcess process)
	{
		_processes.add(process);
	}

	public WFProcess getProcess(int index)
	{
		return _processes.get(index);
	}

	public List<WFProcess> getProcesses()
	{
		return _processes;
	}
}
