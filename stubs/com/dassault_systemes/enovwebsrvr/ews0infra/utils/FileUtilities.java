// Stand-in for the portal host's server: a template file as text without its DOCTYPE declaration.
package com.dassault_systemes.enovwebsrvr.ews0infra.utils;

import java.nio.charset.StandardCharsets;

public class FileUtilities
{
	public static String filterDTDDefinition(byte[] content)
	{
		return new String(content, StandardCharsets.UTF_8).replaceAll("(?s)<!DOCTYPE[^>\\[]*(\\[.*?\\])?\\s*>", "");
	}
}
