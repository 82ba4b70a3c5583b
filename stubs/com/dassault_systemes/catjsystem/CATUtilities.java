// Stand-in for the portal host: finds a file under one of the given folders.
package com.dassault_systemes.catjsystem;

import java.io.File;

public class CATUtilities
{
	public static File searchFile(String folders, String relativePath)
	{
		if (folders == null)
			return null;
		for (String folder : folders.split(File.pathSeparator))
		{
			File file = new File(folder, relativePath);
			if (file.isFile())
				return file;
		}
		return null;
	}
}
