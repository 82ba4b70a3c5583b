// Stand-in for the portal host: a notification that widgets send to the callbacks added for it.
package com.dassault_systemes.catjdialog;

public class CATNotification
{
}
