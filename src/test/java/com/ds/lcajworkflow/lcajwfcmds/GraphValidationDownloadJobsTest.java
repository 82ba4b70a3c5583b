/*
 * Checks the graph dialogs, template validation and XML download through the shell transcript,
 * plus one direct run of the validation stylesheet. The graph tests read the param tags of the
 * applet page the dialog writes. They drive the page with applet lines in the Action;data form
 * that its message URL carries.
 */
package com.ds.lcajworkflow.lcajwfcmds;

import com.ds.lcajworkflow.lcajwfcmds.command.wfvalidate.XmlUtilities;
import com.dassault_systemes.enovwebsrvr.ews0infra.utils.FileUtilities;
import org.junit.Test;

import java.io.FileReader;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Paths;

import static com.ds.lcajworkflow.lcajwfcmds.Shell.assertLacks;
import static com.ds.lcajworkflow.lcajwfcmds.Shell.assertShows;
import static com.ds.lcajworkflow.lcajwfcmds.Shell.run;
import static org.junit.Assert.assertEquals;

/** Jobs C1-C5: graphs, template validation and XML download. */
public class GraphValidationDownloadJobsTest
{
	@Test
	public void processGraphWalksSubGraphBackOpenAndClose()
	{
		// Selecting activity A1 opens the graph of its process P1 from BEGIN. SubGraph;A3 redraws
		// from A3 with A6, A7 and A8, Back returns to the top, and Open;A2 closes the graph and
		// opens A2's ID card. Close on a new graph of P1 opens P1's ID card.
		String out = run("select A1", "run wfgraph", "applet SubGraph;A3", "applet Back", "applet Open;A2",
			"select P1", "run wfgraph", "applet Close");
		// The URLs appear HTML-escaped, with &amp; before msg. Open's message ends in {0}, where
		// the node id goes to form messages like Open;A2.
		assertShows(out, "dialog stacked: wfProcessGraph object=P1 params=start=BEGIN",
			"codebase=\"http://localhost:8080/portal/file/docs/java/\"", "<param name=\"language\" value=\"en\">",
			"<param name=\"openURL\" value=\"http://localhost:8080/portal/message?dialog=wfProcessGraph&amp;msg=Open;{0}\">",
			"<param name=\"nodes\" value=\"A1:Prepare drawings:WFManualActivity|A2", "<param name=\"edges\" value=\"A1:A2|A2:A3|A3:A4\">",
			"<param name=\"backURL\" value=\"http://localhost:8080/portal/message?dialog=wfProcessGraph&amp;msg=Back\">\n"
				+ "    <param name=\"closeURL\"",
			"<param name=\"nodes\" value=\"A6:Check:WFManualActivity|A7:Sign:WFManualActivity|A8", "<param name=\"start\" value=\"A3\">",
			"dialog closed: wfProcessGraph\ndialog stacked: lcaIDCardOpen object=A2",
			"dialog closed: wfProcessGraph\ndialog stacked: lcaIDCardOpen object=P1");
		// Cuts out just the page that Back redrew, between the two echoed commands. That page must
		// start at BEGIN again and, with no level to go back to, has no backURL.
		String back = out.substring(out.indexOf("> applet Back"), out.indexOf("> applet Open"));
		assertShows(back, "<param name=\"start\" value=\"BEGIN\">");
		assertLacks(back, "backURL");
	}

	@Test
	public void templateGraphIsDrawnFromItsFile()
	{
		// A template's graph starts at Start, and its edges come from the template's file.
		// SubGraph;Check shows Inspect and Sign, and the page has no openURL.
		String out = run("select TPL1", "run wfgraph", "applet SubGraph;Check");
		assertShows(out, "dialog stacked: wfTemplateGraph object=TPL1 params=start=Start",
			"<param name=\"edges\" value=\"Start:Draw|Draw:Check|Check:Archive|Archive:Release\">",
			"<param name=\"nodes\" value=\"Inspect:Inspect:Activity|Sign:Sign:Activity\">");
		assertLacks(out, "openURL");
	}

	@Test
	public void graph2NotifiesTheHookupOrActivatesTheDialog()
	{
		// With no hookup, nothing named wfProcessGraph2 appears. A hookup for another name gets
		// the dialog stacked for TPL1. A hookup for wfProcessGraph2 is notified instead, with
		// activity A1's process P1.
		assertLacks(run("select P1", "run wfgraph2"), "wfProcessGraph2");
		assertShows(run("hookup other", "select TPL1", "run wfgraph2"), "dialog stacked: wfProcessGraph2 object=TPL1");
		assertShows(run("hookup wfProcessGraph2", "select A1", "run wfgraph2"), "hookup wfProcessGraph2 notified: [WFProcess:P1]");
	}

	@Test
	public void templateValidationMarksEachEntity()
	{
		// Each check prints its server answer, and each entity row puts the valid icon in the
		// first column or the invalid icon in the second. Blueprint's request answers false,
		// Promote's answers true, and promoteOp shows as valid. TPL2 only stacks and closes the
		// dialog.
		String out = run("select TPL1", "run wfvalidate", "select TPL2", "run wfvalidate");
		assertShows(out, "request WFTemplateValidate declaredType=Blueprint\nanswer false",
			"request WFTemplateValidate lcOperation=Promote\nanswer true", "Organizations |  | ",
			"      engineering | <wfValidIcon.gif> | ", "      marketing |  | <wfInvalidIcon.gif>",
			"      jdoe | <wfValidIcon.gif>", "      ghost |  | <wfInvalidIcon.gif>", "      SubReview | <wfValidIcon.gif>",
			"      Archive |  | <wfInvalidIcon.gif>", "      Wing spec | <wfValidIcon.gif>", "      Missing manual |  | <wfInvalidIcon.gif>",
			"      Document | <wfValidIcon.gif>", "      promoteOp | <wfValidIcon.gif>", "      explodeOp |  | <wfInvalidIcon.gif>",
			"dialog stacked: wfTemplateValidate object=TPL2\ndialog closed: wfTemplateValidate");
	}

	@Test
	public void validationStylesheetGivesThePairsOfEveryEntityKind() throws Exception
	{
		// Runs the module's validation stylesheet on the sample template directly, outside the
		// shell.
		String xml = FileUtilities.filterDTDDefinition(Files.readAllBytes(Paths.get("stubs/sample/review-template.xpdl")));
		String pairs = XmlUtilities.runInMemoryXslTransform(new StringReader(xml), new FileReader("src/main/resources/xsl/validation.xsl"));
		// Each entity becomes name:KIND followed by a semicolon. Basic types join their id and
		// operation with a tilde, as in promoteOp~Promote. The lifecycle parameters join the
		// application and its operation ids the same way.
		assertEquals("jdoe:HUMAN;ghost:HUMAN;engineering:ORGANIZATIONAL_UNIT;marketing:ORGANIZATIONAL_UNIT;"
			+ "SubReview:SUBFLOW;Archive:SUBFLOW;Wing spec:DOCUMENTATION;Missing manual:DOCUMENTATION;"
			+ "Document:DECLAREDTYPE;Blueprint:DECLAREDTYPE;promoteOp~Promote:BASICTYPE;explodeOp~Explode:BASICTYPE;"
			+ "RDOLifecycleOperation~promoteOp~explodeOp:LIFECYCLE_APPL_PARMS;", pairs);
	}

	@Test
	public void downloadWritesTheProcessOnceValidated()
	{
		// P1 gets a download link naming the download class and P1's uuid, and its XML holds the
		// process, its subflow and its transitions. P4 is refused because it has no activities.
		String out = run("select P1", "run wfdownloadxml", "download", "select P4", "run wfdownloadxml", "download");
		assertShows(out, "download link: http://localhost:8080/portal/download?class="
			+ "com.ds.lcajworkflow.lcajwfcmds.command.wfdownloadxml.WFProcessDownloadXML&uuid=P1",
			"<WorkflowProcess Id=\"P1\" Name=\"Wing design review\">", "<SubFlow Id=\"P3\"/>",
			"<Transition From=\"A1\" Id=\"T1\" Name=\"T1\" To=\"A2\"/>", "message: Process P4 has no activities");
		// Only the text after select P4 is checked, since P1's link appears earlier in the same
		// transcript.
		assertLacks(out.substring(out.indexOf("select P4")), "download link");
	}
}
