// Stand-in for the portal host's server: one short handler per server command, working on the
// store. A command the data names under servercmd.NAME=kind:argument runs that kind's handler.
package portalshell;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class ServerHandlers
{
	private static final List<String> NEEDS_OBJECT = Arrays.asList("RemoveWFActivityCmd", "RemoveBindingsCmd",
		"ProcessValidateCmd", "assign", "GetActivityTransitionsCmd", "ApplyActivityTransitionCmd", "IsWorkingStatusFinal",
		"WFActivityRespond", "WFActivityComment", "transfercontext", "WFProcessSetContext", "WFAttachRelevantData",
		"attach", "UpdateRelDataCommand");

	private ServerHandlers()
	{
	}

	static boolean run(Portal portal, ClientCommand c)
	{
		for (String p : c.uuidParams)
			for (String uuid : c.uuids(p))
				if (uuid != null && portal.stored(uuid) == null)
					return refuse(c, "Object " + uuid + " does not exist");
		String kind = c.name;
		String arg = null;
		String alias = portal.data("servercmd." + c.name);
		if (alias != null)
		{
			int colon = alias.indexOf(':');
			kind = colon < 0 ? alias : alias.substring(0, colon);
			arg = colon < 0 ? null : alias.substring(colon + 1);
		}
		StoredObject obj = portal.stored(first(c, "object"));
		if (obj == null && NEEDS_OBJECT.contains(kind))
			return refuse(c, "No object given");
		switch (kind)
		{
			case "WFProcessStateChange":
			case "WFActivityStateChange":
				return stateChange(portal, c, kind.startsWith("WFProcess"));
			case "WFActivityEarlyWork":
				return each(portal, c, "V_earlyWork", "true");
			case "WFActivityRestart":
				return each(portal, c, "V_status", "Running");
			case "RemoveWFActivityCmd":
				StoredObject process = portal.stored(first(c, "ParentProcess"));
				if (process == null || !process.rel("Activities").remove(obj.uuid))
					return refuse(c, "Activity " + obj.uuid + " is not in a process");
				obj.rel("Process").remove(process.uuid);
				return answer(c, process);
			case "RemoveBindingsCmd":
				obj.rels.remove("Bindings");
				return answer(c, obj);
			case "WFL_InstantiateWorkflow":
			case "InstantiateWorkflowDef":
				return instantiate(portal, c);
			case "ProcessValidateCmd":
				if (obj.rel("Activities").isEmpty())
					return refuse(c, "Process " + obj.uuid + " has no activities");
				return answer(c, obj);
			case "assign":
				List<StoredObject> people = portal.query("RscPerson", Collections.singletonMap("V_id", c.string("User")), true);
				if (people.isEmpty())
					return refuse(c, "No person " + c.string("User"));
				obj.rels.put(arg, new ArrayList<>(Arrays.asList(people.get(0).uuid)));
				return answer(c, obj);
			case "GetActivityTransitionsCmd":
				List<String> names = new ArrayList<>();
				for (String[] t : transitions(portal, obj))
					names.add(t[1]);
				c.results.put("transitions", names.toArray(new String[0]));
				return true;
			case "ApplyActivityTransitionCmd":
				for (String[] t : transitions(portal, obj))
					if (t[1].equals(c.string("transition")))
						return set(c, obj, "V_workingStatus", t[2]);
				return refuse(c, "No transition " + c.string("transition") + " from " + obj.attrString("V_workingStatus"));
			case "IsWorkingStatusFinal":
				String[] finals = portal.list("lifecycle." + obj.attrString("V_workingLCycleName") + ".final");
				if (finals == null)
					return refuse(c, "No working lifecycle for " + obj.uuid);
				c.results.put("isFinal", Arrays.asList(finals).contains(obj.attrString("V_workingStatus")));
				return true;
			case "WFActivityRespond":
				obj.attrs.put("V_comment", c.string("Comment"));
				return set(c, obj, "V_response", c.string("CommentType"));
			case "WFActivityComment":
				Object old = obj.attrs.get("V_comments");
				List<String> comments = new ArrayList<>(old instanceof String[] ? Arrays.asList((String[])old) : Collections.emptyList());
				comments.add(c.string("CommentType") + ": " + c.string("Comment"));
				obj.attrs.put("V_comments", comments.toArray(new String[0]));
				return answer(c, obj);
			case "GetRscContextStrings":
				return contexts(portal, c);
			case "transfercontext":
				obj.attrs.put("orgID", c.string("orgID"));
				return set(c, obj, "roleID", c.string("roleID"));
			case "WFProcessSetContext":
				return set(c, obj, "V_resourceCtxt", c.string("Context"));
			case "WFAttachRelevantData":
			case "attach":
				List<String> attached = obj.rel(arg == null ? "RelevantObject" : arg);
				for (String uuid : c.uuids("AttachList"))
					if (!attached.contains(uuid))
						attached.add(uuid);
				return answer(c, obj);
			case "UpdateRelDataCommand":
				obj.attrs.put("C_isValuated", c.string("C_isValuated"));
				return set(c, obj, "V_realName", c.string("V_realName"));
			case "WFTemplateValidate":
				String declared = c.string("declaredType");
				String[] operations = portal.list("lcOperations");
				return declared != null ? portal.isType(declared)
					: operations != null && Arrays.asList(operations).contains(c.string("lcOperation"));
			default:
				return refuse(c, "Unknown server command " + c.name);
		}
	}

	private static String first(ClientCommand c, String param)
	{
		String[] uuids = c.uuids(param);
		return uuids.length == 0 ? null : uuids[0];
	}

	private static boolean refuse(ClientCommand c, String message)
	{
		c.messages.add(message);
		return false;
	}

	private static boolean answer(ClientCommand c, StoredObject obj)
	{
		c.results.put("object", obj.copy());
		return true;
	}

	private static boolean set(ClientCommand c, StoredObject obj, String attr, String value)
	{
		obj.attrs.put(attr, value);
		return answer(c, obj);
	}

	private static boolean each(Portal portal, ClientCommand c, String attr, String value)
	{
		String[] uuids = c.uuids("objects");
		for (String uuid : uuids)
			portal.stored(uuid).attrs.put(attr, value);
		return uuids.length > 0 && answer(c, portal.stored(uuids[0]));
	}

	/** Abort, Suspend or Complete; no state activates. A finished process is refused. */
	private static boolean stateChange(Portal portal, ClientCommand c, boolean process)
	{
		String state = c.string(process ? "WFPROCESS_STATE" : "WFACTIVITY_STATE");
		String target = state == null ? "Running" : process && state.equals("Abort") ? "Aborted"
			: process && state.equals("Suspend") ? "Suspended" : !process && state.equals("Complete") ? "Complete" : null;
		if (target == null)
			return refuse(c, "Unknown state " + state);
		for (String uuid : c.uuids("objects"))
		{
			String status = portal.stored(uuid).attrString("V_status");
			if (process && ("Aborted".equals(status) || "Complete".equals(status)))
				return refuse(c, "Process " + uuid + " is already " + status);
		}
		return each(portal, c, "V_status", target);
	}

	private static boolean instantiate(Portal portal, ClientCommand c)
	{
		String[] uuids = c.uuids("objects");
		StoredObject template = portal.stored(uuids[0]);
		if (!portal.typeChain(template.type).contains("WFTemplate"))
			return refuse(c, uuids[0] + " is not a workflow template");
		StoredObject process = portal.create("WFProcess", "P");
		process.attrs.put("V_name", template.getObjectName());
		process.attrs.put("V_status", "NotStarted");
		process.rel("Template").add(template.uuid);
		return answer(c, process);
	}

	/** The transitions from, name, to of the object's working lifecycle from its status. */
	private static List<String[]> transitions(Portal portal, StoredObject obj)
	{
		List<String[]> found = new ArrayList<>();
		String[] all = portal.list("lifecycle." + obj.attrString("V_workingLCycleName") + ".transitions");
		for (String t : all == null ? new String[0] : all)
		{
			String[] part = t.split(">");
			if (part[0].equals(obj.attrString("V_workingStatus")))
				found.add(part);
		}
		return found;
	}

	private static boolean contexts(Portal portal, ClientCommand c)
	{
		List<StoredObject> found = portal.query("RscContext", Collections.singletonMap("V_project", c.string("Project")), true);
		String[][] columns = new String[4][found.size()];
		for (int i = 0; i < found.size(); i++)
		{
			columns[0][i] = found.get(i).attrString("V_project");
			columns[1][i] = found.get(i).attrString("V_org");
			columns[2][i] = found.get(i).attrString("V_role");
			columns[3][i] = found.get(i).uuid;
		}
		c.results.put("projectIDs", columns[0]);
		c.results.put("orgIDs", columns[1]);
		c.results.put("roleIDs", columns[2]);
		c.results.put("UUIDs", columns[3]);
		return true;
	}
}
