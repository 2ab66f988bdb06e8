package gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity;

import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

/**
 * The rule sets of the application. Each call of getEntityFactory starts a new run with its own
 * entity factory. The names of the decision tables are read from property group RulesDirectory
 * (key to table name, for example PREEDGDtName); a key the group does not hold stands for itself.
 */
public final class RulesDirectory implements IRulesDirectory
{
	public static final String PROPERTY_GROUP = "RulesDirectory";

	private static final RulesDirectory INSTANCE = new RulesDirectory();

	/** The decision-table names of the rule sets. */
	public static final class RulesProperties
	{
		private RulesProperties()
		{
		}

		/** @return the table name configured for key, or key itself */
		public String getMessage(String key)
		{
			String name = FwPropertyLoader.getPropertyOf(PROPERTY_GROUP, key);
			return name == null ? key : name.trim();
		}
	}

	private static final RulesProperties PROPERTIES = new RulesProperties();

	private RulesDirectory()
	{
	}

	public static RulesDirectory getInstance()
	{
		return INSTANCE;
	}

	public static RulesProperties getProperties()
	{
		return PROPERTIES;
	}

	public EntityFactory getEntityFactory(String ruleSet)
	{
		return new EntityFactory(ruleSet);
	}
}
