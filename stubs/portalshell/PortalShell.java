// Stand-in for the portal host: the portal shell. It loads one data file and runs typed
// commands, one a line, printing what the host would show.
package portalshell;

import com.dassault_systemes.PPRNBJdialog.component.HTMLWriter;
import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjdialog.CATHookup;
import com.dassault_systemes.catjdialog.CATNotification;
import com.dassault_systemes.catjdialog.CATNotificationList;
import com.dassault_systemes.catjdialog.CATTable;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.pprnblcabase.command.LCABaseCommand;
import com.dassault_systemes.pprnblcabase.controller.LCABaseController;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRRuleContext;
import com.ds.lcajappbase.lcajappbase.rules.LCACommandRulePredicate;
import com.ds.lcajwfcommon.lcajwfcmnservlets.DownloadXMLBase;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PortalShell
{
	/** The package root of the plug-in the host loads. */
	public static final String PLUGIN = "com.ds.lcajworkflow.lcajwfcmds";
	private static final List<String> DIALOG_COMMANDS = Arrays.asList("run", "set", "pick", "sort", "press", "applet", "search", "upload");

	private final Portal _portal;

	/** Loads a data file; settings given as KEY=VALUE override the file's. */
	public PortalShell(String dataFile, PrintStream out, String... settings) throws IOException
	{
		Properties data = new Properties();
		try (Reader in = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8))
		{
			data.load(in);
		}
		for (String setting : settings)
			data.setProperty("setting." + setting.substring(0, setting.indexOf('=')), setting.substring(setting.indexOf('=') + 1));
		_portal = new Portal(data, new File(dataFile).getAbsoluteFile().getParentFile(), out);
	}

	public static void main(String[] args) throws IOException
	{
		if (args.length < 1)
		{
			System.err.println("usage: PortalShell DATAFILE [SETTING=VALUE...]");
			System.exit(2);
		}
		PortalShell shell = new PortalShell(args[0], System.out, Arrays.copyOfRange(args, 1, args.length));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && shell.execute(line); line = in.readLine())
			;
	}

	/** Runs one typed command; false after quit. */
	public boolean execute(String line)
	{
		line = line.trim();
		if (line.isEmpty() || line.startsWith("#"))
			return true;
		_portal.print("> " + line);
		String[] word = line.split("\\s+");
		String[] args = Arrays.copyOfRange(word, 1, word.length);
		String rest = line.substring(word[0].length()).trim();
		CATSession session = _portal.session;
		Object before = _portal.dialogs.top();
		int stacked = _portal.dialogs.stacked();
		try
		{
			switch (word[0])
			{
				case "quit":
					return false;
				case "select":
					session.selection = args;
					if (args.length > 0 && _portal.stored(args[0]) != null)
						session.viewType = _portal.stored(args[0]).type;
					_portal.print("selected: " + String.join(" ", args));
					break;
				case "run":
					run(args[0], Arrays.copyOfRange(args, 1, args.length));
					break;
				case "rule":
					LCACommandRulePredicate rule = (LCACommandRulePredicate)Class.forName(PLUGIN + ".rule." + args[0]).getConstructor().newInstance();
					PPRRuleContext context = new PPRRuleContext();
					context.put("TOKEN", session.getLogonToken());
					boolean result = rule.evaluate(session.selection.length == 0 ? null : _portal.resolve(session.selection[0]), context, null);
					_portal.print("rule " + args[0] + ": " + result);
					break;
				case "show":
					for (String uuid : args)
						_portal.show(uuid);
					break;
				case "set":
					_portal.dialogs.widget(args[0]).hostSet(rest.substring(args[0].length()).trim());
					break;
				case "pick":
					((CATTable)_portal.dialogs.widget(args[0])).hostPick(Arrays.copyOfRange(args, 1, args.length));
					break;
				case "sort":
					((CATTable)_portal.dialogs.widget(args[0])).hostSort(Integer.parseInt(args[1]), !"desc".equals(args[2]));
					break;
				case "press":
					LCABaseController controller = _portal.dialogs.controller();
					controller.getClass().getMethod(args[0], CATDialog.class, CATNotification.class, Object.class)
						.invoke(controller, _portal.dialogs.root(), null, null);
					break;
				case "applet":
					HTMLWriter writer = htmlWriter(_portal.dialogs.root());
					if (writer == null)
						throw new IllegalArgumentException("the dialog has no applet");
					CATNotificationList notifications = new CATNotificationList();
					writer.translateMessage(notifications, writer, rest, null);
					notifications.hostDispatch();
					break;
				case "search":
					Map<String, String> criteria = new LinkedHashMap<>();
					Matcher c = Pattern.compile("(\\S+)=(.*?)(?=\\s+\\S+=|$)").matcher(rest.substring(args[0].length()).trim());
					while (c.find())
						criteria.put(c.group(1), c.group(2));
					_portal.dialogs.controller().hostSearch(args[0], criteria);
					break;
				case "upload":
					_portal.dialogs.controller().hostUpload(rest);
					break;
				case "download":
					download();
					break;
				case "hookup":
					if (session.hookup == null)
						session.hookup = new CATHookup();
					session.hookup.hostRegister(args[0]);
					_portal.print("hookup registered: " + args[0]);
					break;
				default:
					_portal.print("error: unknown command " + word[0]);
			}
		}
		catch (InvocationTargetException e)
		{
			_portal.print("error: " + e.getCause());
		}
		catch (ReflectiveOperationException | RuntimeException e)
		{
			_portal.print("error: " + e);
		}
		if (DIALOG_COMMANDS.contains(word[0]))
			_portal.dialogs.printTop(stacked, !word[0].equals("run") && _portal.dialogs.top() == before);
		return true;
	}

	/**
	 * Runs a menu command on the selection: the plug-in's command.<command>.<type>, along the
	 * parent types of the first selected object (or of the list it was selected in), else the
	 * host's generic command.
	 */
	private void run(String command, String[] params) throws ReflectiveOperationException
	{
		CATSession session = _portal.session;
		StoredObject first = session.selection.length == 0 ? null : _portal.stored(session.selection[0]);
		String type = first != null ? first.type : session.viewType;
		Class<?> found = null;
		for (String t : type == null ? List.<String>of() : _portal.typeChain(type))
			if (found == null)
				found = find(PLUGIN + ".command." + command + "." + t);
		if (found == null)
			found = find("com.ds.lcajappbase.lcajappcmds.command." + command + ".Generic");
		if (found == null)
			throw new IllegalArgumentException("no command " + command + " for " + type);
		LCABaseCommand cmd = (LCABaseCommand)found.getConstructor().newInstance();
		for (String param : String.join(";", params).split(";"))
			if (param.indexOf('=') > 0)
				cmd._parms.put(param.substring(0, param.indexOf('=')), param.substring(param.indexOf('=') + 1));
		cmd._parms.put("UUIDs", session.selection.clone());
		_portal.print("command: " + found.getName());
		cmd.execute(session);
	}

	private static Class<?> find(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			return null;
		}
	}

	/** The plug-in's controller.logic.<type><suffix> factory result, along the parent types, or null. */
	public static Object pluginLogic(String type, String suffix, String factory)
	{
		for (String t : Portal.get().typeChain(type))
		{
			Class<?> logic = find(PLUGIN + ".controller.logic." + t + suffix);
			if (logic != null)
			{
				try
				{
					return logic.getMethod(factory).invoke(null);
				}
				catch (ReflectiveOperationException e)
				{
					throw new IllegalStateException(e);
				}
			}
		}
		return null;
	}

	private static HTMLWriter htmlWriter(CATDialog dialog)
	{
		if (dialog instanceof HTMLWriter)
			return (HTMLWriter)dialog;
		for (CATDialog child : dialog.hostChildren())
		{
			HTMLWriter found = htmlWriter(child);
			if (found != null)
				return found;
		}
		return null;
	}

	/** Follows the last download link: the download class writes the object. */
	private void download() throws ReflectiveOperationException
	{
		if (_portal.downloadClass == null)
			throw new IllegalArgumentException("no download link");
		DownloadXMLBase servlet = (DownloadXMLBase)Class.forName(_portal.downloadClass).getConstructor().newInstance();
		StringWriter text = new StringWriter();
		servlet.hostRun(_portal.session, _portal.resolve(_portal.downloadUUID), new PrintWriter(text));
		_portal.print("download:");
		_portal.print(text.toString().trim());
	}
}
