// Stand-in for the portal host's workflow library: writes a stored process as a template file
// (WfMC XPDL 1.0): its participants (performers), activities, subflows and transitions.
package com.dassault_systemes.lcajwfcommon.lcajwfgraphcmdimpl.graphutils;

import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import java.io.StringWriter;
import java.util.Locale;

public class ENOVWFTemplateXMLWriter
{
	private static final String XPDL = "http://www.wfmc.org/2002/XPDL1.0";
	private final ENOVIDataObject _process;
	private Document _doc;

	public ENOVWFTemplateXMLWriter(ENOVIDataObject process, Locale locale)
	{
		_process = process;
	}

	public String writeXML() throws Exception
	{
		_doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element pkg = add(_doc, "Package", _process);
		Element participants = add(pkg, "Participants", null);
		Element wp = add(add(pkg, "WorkflowProcesses", null), "WorkflowProcess", _process);
		Element activities = add(wp, "Activities", null);
		for (ENOVIDataObject activity : related(_process, "Activities"))
		{
			Element a = add(activities, "Activity", activity);
			for (ENOVIDataObject subflow : related(activity, "Subflow"))
				add(add(a, "Implementation", null), "SubFlow", null).setAttribute("Id", subflow.getObjectUUID());
			for (ENOVIDataObject performer : related(activity, "Performer"))
			{
				add(a, "Performer", null).setTextContent(performer.getObjectUUID());
				Element p = add(participants, "Participant", performer);
				String type = performer.getAttrString("V_type");
				add(p, "ParticipantType", null).setAttribute("Type",
					"ORG".equals(type) || "ORGANIZATION".equals(type) ? "ORGANIZATIONAL_UNIT" : "ROLE".equals(type) ? "ROLE" : "HUMAN");
			}
		}
		Element transitions = add(wp, "Transitions", null);
		for (ENOVIDataObject transition : related(_process, "Transitions"))
		{
			Element t = add(transitions, "Transition", transition);
			ENOVIDataObject[] from = related(transition, "From");
			ENOVIDataObject[] to = related(transition, "To");
			t.setAttribute("From", from.length > 0 ? from[0].getObjectUUID() : "");
			t.setAttribute("To", to.length > 0 ? to[0].getObjectUUID() : "");
		}
		Transformer out = TransformerFactory.newInstance().newTransformer();
		out.setOutputProperty(OutputKeys.INDENT, "yes");
		StringWriter text = new StringWriter();
		out.transform(new DOMSource(_doc), new StreamResult(text));
		return text.toString();
	}

	private Element add(org.w3c.dom.Node parent, String name, ENOVIDataObject object)
	{
		Element e = _doc.createElementNS(XPDL, name);
		if (object != null)
		{
			e.setAttribute("Id", object.getObjectUUID());
			e.setAttribute("Name", object.getObjectName());
		}
		parent.appendChild(e);
		return e;
	}

	private static ENOVIDataObject[] related(ENOVIDataObject object, String relation)
	{
		ENOVIDataObject[] found = object.getRelatedObjects(relation);
		return found == null ? new ENOVIDataObject[0] : found;
	}
}
