package gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity;

/**
 * The rule sets of the application, by name.
 */
public interface IRulesDirectory
{
	/** @return a new entity factory (a new run) of the named rule set */
	EntityFactory getEntityFactory(String ruleSet);
}
