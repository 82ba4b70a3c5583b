// Stand-in for the portal host: a grid constraint (column, row, width, height, anchors).
package com.dassault_systemes.catjdialog;

public class GC
{
	public GC(int column, int row, int width, int height, int horizontal, int vertical)
	{
	}
}
