/*
 * Stores PmProviderUtilityGroupCargo objects in the inherited list and exposes it two ways:
 * getCargo and setCargo treat index 0 as one record, while setResults, setGenericResults and
 * getResults move whole arrays in and out. The abstract-cargo methods forward to the typed ones. A
 * blank cargo made by getCargo on an empty list stays there and is counted by getResultsSize.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderUtilityGroupCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmProviderUtilityGroupCargo rows of PM_PROVIDER_UTILITY_GROUP. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmProviderUtilityGroupCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.PmProviderUtilityGroup";
	}

	public PmProviderUtilityGroupCollection()
	{
		super();
	}

	public PmProviderUtilityGroupCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PmProviderUtilityGroup:";
	}

	/**
	 * An empty list gets a new blank cargo first, so get(0) has something to return and the size
	 * rises from 0 to 1.
	 */
	public PmProviderUtilityGroupCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmProviderUtilityGroupCargo());
		}
		return (PmProviderUtilityGroupCargo) this.get(0);
	}

	public void setCargo(PmProviderUtilityGroupCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((PmProviderUtilityGroupCargo) cargo);
	}

	/**
	 * Clears before copying, so the array replaces the contents in its own order; a null array
	 * throws only after the list has been emptied.
	 */
	public void setResults(PmProviderUtilityGroupCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, PmProviderUtilityGroupCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof PmProviderUtilityGroupCargo[])
		{
			PmProviderUtilityGroupCargo[] cbArray = (PmProviderUtilityGroupCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public PmProviderUtilityGroupCargo[] getResults()
	{
		PmProviderUtilityGroupCargo[] cbArray = new PmProviderUtilityGroupCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PmProviderUtilityGroupCargo getResults(int idx)
	{
		return (PmProviderUtilityGroupCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Touches no state: an array is returned as the same instance, one cargo is wrapped in a
	 * one-element array, and anything else yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmProviderUtilityGroupCargo[])
		{
			return (PmProviderUtilityGroupCargo[]) obj;
		}
		else if (obj instanceof PmProviderUtilityGroupCargo)
		{
			PmProviderUtilityGroupCargo[] cargos = { (PmProviderUtilityGroupCargo) obj };
			return cargos;
		}
		return null;
	}
}
