/*
 * Gives the IProperty interface one shared instance. It holds no state and hands each lookup
 * straight to FwPropertyLoader's static methods.
 */
package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;
import gov.lanvotro.nextgen.framework.util.IProperty;

import java.util.Properties;

/**
 * The application's property groups, read through FwPropertyLoader.
 */
public final class FwProperty implements IProperty
{
	/**
	 * The instance is created when the class loads, and the private constructor keeps it the only
	 * one.
	 */
	private static final FwProperty INSTANCE = new FwProperty();

	private FwProperty()
	{
	}

	public static FwProperty getInstance()
	{
		return INSTANCE;
	}

	public Properties getProperties(String group)
	{
		return FwPropertyLoader.getProperties(group);
	}

	public String getProperty(String group, String key)
	{
		return FwPropertyLoader.getPropertyOf(group, key);
	}
}
