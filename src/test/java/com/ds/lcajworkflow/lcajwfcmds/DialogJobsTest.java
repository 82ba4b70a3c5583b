/*
 * Runs this module's dialog commands through the portal shell and checks the printed transcript:
 * the widgets each dialog shows, the server request its OK or Finish sends, the attributes and
 * links stored afterwards, and which dialog closes or is stacked next. Each Shell.run call builds
 * a new PortalShell, so the lines within one call share the selection and any changed objects.
 * Expected texts are substrings, so one run's assertions may match lines printed by different
 * steps.
 */
package com.ds.lcajworkflow.lcajwfcmds;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import static com.ds.lcajworkflow.lcajwfcmds.Shell.assertLacks;
import static com.ds.lcajworkflow.lcajwfcmds.Shell.assertShows;
import static com.ds.lcajworkflow.lcajwfcmds.Shell.run;
import static com.ds.lcajworkflow.lcajwfcmds.Shell.runWith;

/** Jobs B1-B9: this module's dialogs. */
public class DialogJobsTest
{
	@Test
	public void assignListsParticipantMembersAndStoresThePick()
	{
		// A1's table lists JDOE at row 0 and ASMITH at row 1, so picking row 1 sends User=ASMITH.
		// Showing A1 afterwards proves its Performer link was updated, to PER2.
		String out = run("select A1", "run wfassign", "pick _table 1", "press onOK", "show A1");
		assertShows(out, "title: Assign Manual activity Prepare drawings", "[0] JDOE | John Doe | Engineering",
			"[1] ASMITH | Anna Smith | Engineering", "request WFActivityAssign object=A1 User=ASMITH",
			"dialog closed: wfAssign", "Performer -> PER2");
	}

	@Test
	public void assignOfProcessUsesRoleAssignmentsAndSorts()
	{
		// Sorting column 1, the full names, descending before picking row 0 makes the pick follow
		// the sorted order. BLEE is then row [0], and the request names BLEE.
		String out = run("select P1", "run wfassign", "sort _table 1 desc", "pick _table 0", "press onOK", "show P1");
		assertShows(out, "[0] BLEE | Bo Lee | Quality", "request WFProcessAssign object=P1 User=BLEE", "ProcessResponsible -> PER3");
	}

	@Test
	public void assignErrorPaths()
	{
		// A5 closes the assign dialog straight away with no message. A4 closes with "No people to
		// assign to", and the \n in the expected text ties that message to the close.
		String out = run("select A5", "run wfassign");
		assertShows(out, "dialog closed: wfAssign");
		assertLacks(out, "message:");
		assertShows(run("select A4", "run wfassign"), "dialog closed: wfAssign\nmessage: No people to assign to");
		// Pressing OK with nothing picked only warns; no text containing "request" may appear in
		// this transcript.
		out = run("select A1", "run wfassign", "press onOK");
		assertShows(out, "message: Select a person first");
		assertLacks(out, "request");
	}

	@Test
	public void changeWorkingStatusAppliesATransition()
	{
		// Each run opens the dialog anew. The first OK applies Start, the only item and so the
		// preselected one, and A1 goes to InWork. Submit leads to a run offering Approve and
		// Reject, and after Approve the last run finds no transition and closes with a message.
		String out = run("select A1", "run wfchangewstatus", "press onOK", "show A1", "run wfchangewstatus",
			"set _transitions Submit", "press onOK", "run wfchangewstatus", "set _transitions Approve", "press onOK",
			"run wfchangewstatus");
		assertShows(out, "_status: label \"Open\"", "_transitions: items [Start] selected Start",
			"request ApplyActivityTransitionCmd object=A1 transition=Start", "V_workingStatus = InWork",
			"items [Approve, Reject]", "dialog closed: wfChangeWorkingStatus\nmessage: No transitions possible");
	}

	@Test
	public void respondNeedsACommentAndStoresTheResponse()
	{
		// The first OK, with an empty comment, is refused. After a comment is set and Reject is
		// chosen, the request carries both, and A2 stores them as V_comment and V_response.
		// Without the approval setting, the password field is shown hidden.
		String out = run("select A2", "run wfrespond", "press onOK", "set _comment Fine", "set _responses Reject",
			"press onOK", "show A2");
		assertShows(out, "_password: text \"\" (hidden)", "message: Enter a comment",
			"request WFActivityRespond object=A2 Operation=nls_authresponse CommentType=Reject Comment=Fine",
			"V_comment = Fine", "V_response = Reject");
	}

	@Test
	public void authenticatedRespondClosesAfterThreeWrongPasswords()
	{
		// With AuthenticatedApprovals on, the password field is visible: its line ends right after
		// the empty text. OK with no password asks for one. Each wrong password adds a failure
		// comment, and the third closes the dialog as a failed command, leaving three comments on
		// A2. A new run with the right password responds with the first response, Approve.
		String out = runWith("ENOVWebOptionWFApproval.AuthenticatedApprovals=true", "select A2", "run wfrespond",
			"set _comment ok", "press onOK", "set _password bad", "press onOK", "set _password bad", "press onOK",
			"set _password bad", "press onOK", "show A2", "run wfrespond", "set _comment ok", "set _password secret",
			"press onOK", "show A2");
		assertShows(out, "_password: text \"\"\n", "message: Enter your password", "message: Wrong password",
			"request WFActivityComment object=A2 Operation=nls_authresponsefailed Comment=Password Validation Failed",
			"dialog closed: wfActivityRespond\nstatus: command failed",
			"V_comments = nlsnocfg: Password Validation Failed, nlsnocfg: Password Validation Failed, nlsnocfg: Password Validation Failed",
			"CommentType=Approve Comment=ok", "V_response = Approve");
	}

	@Test
	public void transferToPersonOrContext()
	{
		// The first run stacks the transfer type choice with A1's project PRJ1. The second
		// switches to _btn2, which asks the server for PRJ1's context strings. After the ascending
		// sort on column 2, row 1 is DESIGNER, the role that the request and the stored roleID
		// carry.
		String out = run("select A1", "run lcatransfer", "press onOK", "run lcatransfer", "set _btn2 true", "press onOK",
			"sort _table 2 asc", "pick _table 1", "press onOK", "show A1");
		assertShows(out, "dialog stacked: wfTransferTypeSelect object=A1 params=RscProject=PRJ1",
			"title: Transfer Manual activity", "dialog stacked: lcaTransfer object=A1",
			"request GetRscContextStrings Person= Project=PRJ1", "_table: table Project | Organization | Role",
			"[0] PRJ1 | ENGINEERING | CHECKER", "request WFActivityTransferContext object=A1 roleID=DESIGNER orgID=ENGINEERING",
			"orgID = ENGINEERING", "roleID = DESIGNER");
		// Process P2 gets no stacked dialog at all from this command.
		assertLacks(run("select P2", "run lcatransfer"), "dialog stacked");
	}

	@Test
	public void resourceProjectWizardSetsTheContext()
	{
		// The wizard searches only RscProject, by name. Result 0 is PRJ2, which Finish sends as
		// the process context and P2 then stores as V_resourceCtxt.
		assertShows(run("select P2", "run wfrscprjselect", "search RscProject V_name=Landing gear", "pick _results 0",
			"press onFinish", "show P2"), "search types: RscProject", "[0] PRJ2 | Landing gear",
			"request WFProcessSetContext object=P2 Context=PRJ2", "dialog closed: wfRscPrjSelect", "V_resourceCtxt = PRJ2");
	}

	@Test
	public void attachRelevantDataByTypeMappingOrVpmDialog()
	{
		// RD1 searches Documents and attaches result 1, DOC2, as its RelevantObject. RD2 instead
		// stacks the VPM attach dialog, whose slash-joined parameters end with RD2's type and id.
		String out = run("select RD1", "run lcaattach", "search Document", "pick _results 1", "press onFinish", "show RD1",
			"select RD2", "run lcaattach");
		assertShows(out, "search types: Document", "request WFRelDataAttach object=RD1 AttachList=[DOC2]",
			"RelevantObject -> DOC2", "dialog stacked: wfVPMObjectAttach params=Adapter=Classic VPM1/Environment=VPMENV1"
				+ "/Type=CATIA_MODEL/SelectedWidget=SimpleSearch/ObjectType=WFRelevantData/ObjectUUID=RD2");
		// For RD3 the search offers activity types rather than Document.
		assertShows(run("select RD3", "run lcaattach"), "search types: WFActivity, WFManualActivity");
		// No selected object: the plain dialog opens, and the server refuses an attach to no object.
		assertShows(run("select RD1", "select", "run lcaattach", "search Document", "pick _results 0", "press onFinish"),
			"dialog stacked: wfRelevantDataAttach\nsearch types: WFActivity", "request WFAttachRelevantData object=null",
			"status: command failed");
	}

	@Test
	public void editRelevantDataUnlessTheProcessIsSuspended()
	{
		// The type is shown disabled, and the value starts from the stored name. OK sends the new
		// value with C_isValuated=true, and both attributes are stored on RD1. RD3 instead gets
		// the separate lcaEdit dialog.
		String out = run("select RD1", "run lcaedit", "set _value wing-v2.pdf", "press onOK", "show RD1", "select RD3", "run lcaedit");
		assertShows(out, "_typeLabel: label \"Type\"", "_type: text \"DesignDoc\" (disabled)", "_value: text \"wing.pdf\"",
			"request UpdateRelDataCommand object=RD1 C_isValuated=true V_realName=wing-v2.pdf",
			"C_isValuated = true\n  V_realName = wing-v2.pdf", "dialog stacked: lcaEdit object=RD3");
	}

	@Test
	public void createTemplateByUploadOnly() throws IOException
	{
		File file = File.createTempFile("template", ".xpdl");
		Files.writeString(file.toPath(), "<Package/>");
		// The http upload is refused with a message. The local file then creates D1, a
		// WorkflowTemplate pointing at the file's absolute path, closes the create dialog and
		// stacks D1's ID card.
		String out = run("select TPL1", "run lcacreate", "upload http://host/t.xpdl", "upload " + file.getPath(), "show D1");
		assertShows(out, "message: creation from a URL is not allowed here", "dialog closed: wfTemplateCreate",
			"dialog stacked: lcaIDCardOpen object=D1", "D1 WFTemplate file=" + file.getAbsolutePath(), "V_type = WorkflowTemplate");
		file.delete();
	}

	@Test
	public void templateSearchFindsTemplatesOnly()
	{
		// The search line names Document, yet only the two templates are listed, and Wing spec
		// must not appear.
		String out = run("select TPL1", "run lcasearch", "search Document");
		assertShows(out, "[0] ReviewTemplate | Review template | WorkflowTemplate", "[1] SubReview");
		assertLacks(out, "Wing spec");
	}
}
