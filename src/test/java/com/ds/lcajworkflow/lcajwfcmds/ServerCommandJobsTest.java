/*
 * Runs the commands that each send one server request and checks the request line, the command
 * status, the notifications and the stored status. Most tests chain several commands in one run,
 * so a later command sees what an earlier one stored.
 */
package com.ds.lcajworkflow.lcajwfcmds;

import org.junit.Test;

import static com.ds.lcajworkflow.lcajwfcmds.Shell.assertLacks;
import static com.ds.lcajworkflow.lcajwfcmds.Shell.assertShows;
import static com.ds.lcajworkflow.lcajwfcmds.Shell.run;

/** Jobs A1-A11: commands that send one server command. */
public class ServerCommandJobsTest
{
	@Test
	public void abortStoresAbortedAndNotifies()
	{
		// Abort sends the state change for P1, reports success and notifies that P1 was updated;
		// P1 then stores Aborted.
		assertShows(run("select P1", "run wfabort", "show P1"),
			"request WFProcessStateChange objects=[P1] WFPROCESS_STATE=Abort", "status: command succeeded",
			"notification: object updated P1", "V_status = Aborted");
	}

	@Test
	public void abortOfFinishedProcessIsRefusedWithoutNotification()
	{
		// P4 is refused as already Complete. P1 is aborted once, and the second abort is refused
		// as already Aborted. No update notification may name P4.
		String out = run("select P4", "run wfabort", "select P1", "run wfabort", "run wfabort");
		assertShows(out, "message: Process P4 is already Complete", "message: Process P1 is already Aborted",
			"status: command failed");
		assertLacks(out, "notification: object updated P4");
	}

	@Test
	public void emptySelectionSendsNoRequest()
	{
		// A select with no id clears the selection, so neither command may print a request.
		assertLacks(run("select P1", "select", "run wfabort", "run wfsuspend"), "request");
	}

	@Test
	public void unknownObjectIsRefusedByTheServer()
	{
		// The second select replaces P1 with P9. The server reports P9 as not existing, so the
		// command fails.
		assertShows(run("select P1", "select P9", "run wfabort"), "message: Object P9 does not exist", "status: command failed");
	}

	@Test
	public void suspendNotifiesTheGraphHookup()
	{
		// Suspend notifies the wfProcessGraph2 hookup with P1, and P1 stores Suspended.
		assertShows(run("hookup wfProcessGraph2", "select P1", "run wfsuspend", "show P1"),
			"WFPROCESS_STATE=Suspend", "hookup wfProcessGraph2 notified: [WFProcess:P1]", "V_status = Suspended");
	}

	@Test
	public void activateProcessAndActivity()
	{
		// The \n right after objects=[P2] and objects=[A5] shows that activation sends no state
		// parameter, unlike abort and suspend. Both objects then store Running.
		String out = run("hookup wfProcessGraph2", "select P2", "run wfactivate", "show P2", "select A5", "run wfactivate", "show A5");
		assertShows(out, "request WFProcessStateChange objects=[P2]\n", "hookup wfProcessGraph2 notified: [WFProcess:P2]",
			"request WFActivityStateChange objects=[A5]\n", "A5 WFActivity\n  V_name = Rework gear\n  V_status = Running");
		assertShows(out, "P2 WFProcess\n  V_name = Gear change order\n  V_status = Running");
	}

	@Test
	public void completeNotifiesTheHookupForItsProcess()
	{
		// Completing activity A2 notifies the hookup with its process P1, not with A2.
		assertShows(run("hookup wfProcessGraph2", "select A2", "run wfcomplete", "show A2"),
			"WFACTIVITY_STATE=Complete", "hookup wfProcessGraph2 notified: [WFProcess:P1]", "V_status = Complete");
	}

	@Test
	public void earlyWorkIsStored()
	{
		assertShows(run("select A1", "run wfearlywork", "show A1"), "request WFActivityEarlyWork objects=[A1]", "V_earlyWork = true");
	}

	@Test
	public void restartStoresRunning()
	{
		assertShows(run("select A3", "run wfrestart", "show A3"), "request WFActivityRestart objects=[A3]",
			"A3 WFSubflowActivity\n  V_name = Sub review\n  V_status = Running");
	}

	@Test
	public void removeActivityLeavesTheProcess()
	{
		// The request names A4's parent, P1, and P1's activity list then ends at A3, as the \n
		// shows.
		assertShows(run("select A4", "run wfremoveactivity", "show P1"),
			"request RemoveWFActivityCmd object=A4 ParentProcess=P1", "Activities -> A1, A2, A3\n");
	}

	@Test
	public void removeBindingsClearsThem()
	{
		// No Bindings line may remain when A4 is shown.
		String out = run("select A4", "run wfremoveparambind", "show A4");
		assertShows(out, "request RemoveBindingsCmd object=A4", "status: command succeeded");
		assertLacks(out, "Bindings ->");
	}

	@Test
	public void instantiateCreatesAProcessAndOpensItsIdCard()
	{
		// Each instantiate command creates the next process, P5 then P6, and stacks its ID card.
		// P5 takes the template's name, and a Template link to TPL1 is shown.
		String out = run("select TPL1", "run wfinstantiate", "run wfinstantiatedef", "show P5 P6");
		assertShows(out, "request WFL_InstantiateWorkflow objects=[TPL1]", "dialog stacked: lcaIDCardOpen object=P5",
			"request InstantiateWorkflowDef objects=[TPL1]", "dialog stacked: lcaIDCardOpen object=P6",
			"P5 WFProcess\n  V_name = Review template", "P6 WFProcess", "Template -> TPL1");
	}

	@Test
	public void validateNeedsActivities()
	{
		// P1 is sent for validation and the server answers true. P4 fails with a message because
		// it has no activities.
		String out = run("select P1", "run wfvalidate", "select P4", "run wfvalidate");
		assertShows(out, "request ProcessValidateCmd object=P1\nanswer true", "message: Process P4 has no activities",
			"status: command failed");
	}
}
