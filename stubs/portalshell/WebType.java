// Stand-in for the portal host's server: a web type and its relationships as the data file
// declares them (type.T.alias, type.T.command.USAGE, type.T.attachRels, type.T.attachCmd.REL).
package portalshell;

public class WebType
{
	private final String _type;

	WebType(String type)
	{
		_type = type;
	}

	public String getAlias()
	{
		String alias = Portal.get().typeProp(_type, "alias");
		return alias == null ? _type : alias;
	}

	/** The command name of the type for a usage, or null. */
	public String getCommandName(String usage)
	{
		return Portal.get().typeProp(_type, "command." + usage);
	}

	public WebType getRels()
	{
		return this;
	}

	public String[] getAttachRelationships()
	{
		String rels = Portal.get().typeProp(_type, "attachRels");
		return rels == null ? new String[0] : Portal.split(rels);
	}

	public String getAttachServerCommand(String relation)
	{
		return Portal.get().typeProp(_type, "attachCmd." + relation);
	}
}
