// Stand-in for the portal host: a plain dialog controller.
package com.dassault_systemes.pprnblcabase.controller;

public class LCABaseDialogController extends LCABaseController
{
}
