/*
 * Checks the module's rules on sample objects, the relationship filters of the generic attach and
 * detach commands, and commands that stack other modules' dialogs on the selected object. A rule
 * line prints "rule Name: true" or "false" for the current selection. Several expected texts
 * include echoed command lines, so each result is tied to the object it ran on.
 */
package com.ds.lcajworkflow.lcajwfcmds;

import org.junit.Test;

import static com.ds.lcajworkflow.lcajwfcmds.Shell.assertShows;
import static com.ds.lcajworkflow.lcajwfcmds.Shell.run;
import static com.ds.lcajworkflow.lcajwfcmds.Shell.runWith;

/** Jobs D1-D4: rules, attach/detach logic and other modules' dialogs. */
public class RuleAndAttachJobsTest
{
	@Test
	public void rulesHoldOnTheirObjects()
	{
		// ActiveWorkingStatus asks the server whether A1's working status is final, and
		// isFinal=false makes the rule true. The other rules hold on A1, A5 and RD2, selected in
		// turn.
		assertShows(run("select A1", "rule ActiveWorkingStatus", "rule CanAssign", "rule IsVpmInterop", "rule ProcessNotComplete",
			"select A5", "rule ProcessSuspended", "select RD2", "rule VpmRDOAttach"),
			"request IsWorkingStatusFinal object=A1\nanswer true isFinal=false", "rule ActiveWorkingStatus: true",
			"rule CanAssign: true", "rule IsVpmInterop: true", "rule ProcessNotComplete: true", "rule ProcessSuspended: true",
			"rule VpmRDOAttach: true");
	}

	@Test
	public void rulesFalseBranches()
	{
		// Each expected text includes the neighbouring echoed lines, so every false result belongs
		// to its object. These are: A2; A1 after three transitions with the preselected choice,
		// once the server reports its status final; A4 and A5 for CanAssign; and P4, A8, RD3 and
		// PT1.
		assertShows(run("select A2", "rule ActiveWorkingStatus", "select A1", "run wfchangewstatus", "press onOK",
			"run wfchangewstatus", "press onOK", "run wfchangewstatus", "press onOK", "rule ActiveWorkingStatus",
			"select A4", "rule CanAssign", "select A5", "rule CanAssign", "select P4", "rule ProcessNotComplete",
			"select A8", "rule ProcessSuspended", "select RD3", "rule VpmRDOAttach", "select PT1", "rule VpmRDOAttach"),
			"rule ActiveWorkingStatus: false\n> select A1", "answer true isFinal=true\nrule ActiveWorkingStatus: false",
			"> rule CanAssign\nrule CanAssign: false\n> select A5\nselected: A5\n> rule CanAssign\nrule CanAssign: false",
			"rule ProcessNotComplete: false", "rule ProcessSuspended: false",
			"> select RD3\nselected: RD3\n> rule VpmRDOAttach\nrule VpmRDOAttach: false\n> select PT1\nselected: PT1\n> rule VpmRDOAttach\nrule VpmRDOAttach: false");
		// With VPMInteropActivate set to true, IsVpmInterop is false, the opposite of the default
		// run above.
		assertShows(runWith("VPMInteropAct.VPMInteropActivate=true", "rule IsVpmInterop"), "rule IsVpmInterop: false");
	}

	@Test
	public void genericAttachAndDetachFilterUnlessSuspended()
	{
		// The Relationships list depends on the object: P1 gets four, P2 eight and A1 three, while
		// A5 adds Split and Join. Each expected text ends in \n, so nothing may follow the last
		// relation, and attach and detach must get the same list.
		assertShows(run("select P1", "run lcaattach", "run lcadetach", "select P2", "run lcaattach", "run lcadetach",
			"select A1", "run lcaattach", "run lcadetach", "select A5", "run lcaattach", "run lcadetach"),
			"lcaAttach object=P1 params=Relationships=ProcessInput,ProcessOutput,Participants,Documents\n",
			"lcaDetach object=P1 params=Relationships=ProcessInput,ProcessOutput,Participants,Documents\n",
			"lcaAttach object=P2 params=Relationships=ProcessInput,ProcessOutput,Participants,Activities,RelevantData,Applications,Transitions,Documents\n",
			"lcaDetach object=P2 params=Relationships=ProcessInput,ProcessOutput,Participants,Activities,RelevantData,Applications,Transitions,Documents\n",
			"lcaAttach object=A1 params=Relationships=ActivityInput,ActivityOutput,Documents\n",
			"lcaDetach object=A1 params=Relationships=ActivityInput,ActivityOutput,Documents\n",
			"lcaAttach object=A5 params=Relationships=ActivityInput,ActivityOutput,Split,Join,Documents\n",
			"lcaDetach object=A5 params=Relationships=ActivityInput,ActivityOutput,Split,Join,Documents\n");
	}

	@Test
	public void attachRelationsOpenTheSharedDialogs()
	{
		// The Relation parameter picks the dialog. Inputs open wfAddInputOutput with wfaddinput
		// and outputs with wfaddoutput. Participants opens wfAddParticipant, and Documents stays
		// in lcaAttach with the Relation appended after a semicolon.
		assertShows(run("select P1", "run lcaattach Relation=ProcessInput", "run lcaattach Relation=ProcessOutput",
			"run lcaattach Relation=Participants", "run lcaattach Relation=Documents", "select A1",
			"run lcaattach Relation=ActivityInput", "run lcaattach Relation=ActivityOutput"),
			"wfAddInputOutput object=P1 params=WFAddInOutCommandName=wfaddinput", "wfAddInputOutput object=P1 params=WFAddInOutCommandName=wfaddoutput",
			"dialog stacked: wfAddParticipant object=P1\n", "lcaAttach object=P1 params=Relationships=ProcessInput,ProcessOutput,Participants,Documents;Relation=Documents",
			"wfAddInputOutput object=A1 params=WFAddInOutCommandName=wfaddinput", "wfAddInputOutput object=A1 params=WFAddInOutCommandName=wfaddoutput");
	}

	@Test
	public void commandsStackOtherModulesDialogsOnTheSelection()
	{
		// Each command stacks its dialog on the selected object. wfaddinparambind adds Entity=WFL,
		// and the configuration handler attach passes VPM parameters ending with P1's type and id.
		assertShows(run("select A8", "run wfsetloopcondition", "run wfsetperformer", "select A4", "run wfaddinparambind",
			"select PT1", "run wfsetexpression", "select P1", "run wfvpmconfhandlerattach"),
			"dialog stacked: wfSetCondition object=A8", "dialog stacked: wfSetActivityPerformer object=A8",
			"dialog stacked: wfaddParamBinding object=A4 params=Entity=WFL", "dialog stacked: wfSetExpression object=PT1",
			"params=Adapter=Classic VPM1/Environment=VPMENV1/Type=CONFIG_HANDLER/SelectedWidget=SimpleSearch/ObjectType=WFProcess/ObjectUUID=P1");
	}
}
