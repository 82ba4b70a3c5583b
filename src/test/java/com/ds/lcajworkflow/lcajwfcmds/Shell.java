/*
 * Feeds command lines to a new PortalShell built from the sample portal.properties and collects
 * everything it prints into a UTF-8 buffer. It returns that transcript as one string and offers
 * substring assertions over it.
 */
package com.ds.lcajworkflow.lcajwfcmds;

import portalshell.PortalShell;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Runs portal shell lines on the sample data, as the README's start does, and returns what the
 * shell printed.
 */
final class Shell
{
	private Shell()
	{
	}

	static String run(String... lines)
	{
		return runWith(null, lines);
	}

	/** With one more host setting (KEY=VALUE). */
	static String runWith(String setting, String... lines)
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try
		{
			// A null setting passes only CATInstallPath; otherwise the setting follows it as one
			// more argument.
			PortalShell shell = setting == null
				? new PortalShell("stubs/sample/portal.properties", new PrintStream(out, true, StandardCharsets.UTF_8), "CATInstallPath=src/main")
				: new PortalShell("stubs/sample/portal.properties", new PrintStream(out, true, StandardCharsets.UTF_8), "CATInstallPath=src/main", setting);
			for (String line : lines)
				shell.execute(line);
		}
		catch (IOException e)
		{
			// Rethrown unchecked, so the test methods need no throws clause for it.
			throw new UncheckedIOException(e);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	static void assertShows(String output, String... parts)
	{
		// These are plain contains checks, so an expected part may span several lines through \n.
		// A failure prints the whole transcript.
		for (String part : parts)
			assertTrue("expected [" + part + "] in:\n" + output, output.contains(part));
	}

	static void assertLacks(String output, String... parts)
	{
		for (String part : parts)
			assertFalse("unexpected [" + part + "] in:\n" + output, output.contains(part));
	}
}
