/*
 * Holds MoWorkloadDistributionCargo objects for the framework's collection base. setResults and
 * setGenericResults fill it, getResults and getResults(idx) read it, and getCargo and setCargo
 * work on position 0.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoWorkloadDistributionCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoWorkloadDistributionCargo rows of MO_WORKLOAD_DISTRIBUTION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoWorkloadDistributionCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoWorkloadDistribution";
	}

	public MoWorkloadDistributionCollection()
	{
		super();
	}

	public MoWorkloadDistributionCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoWorkloadDistribution:";
	}

	/**
	 * Adds an empty cargo when the collection is empty, so calling this method, or
	 * getAbstractCargo, can change the size from 0 to 1.
	 */
	public MoWorkloadDistributionCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new MoWorkloadDistributionCargo());
		}
		return (MoWorkloadDistributionCargo) this.get(0);
	}

	public void setCargo(MoWorkloadDistributionCargo newCargo)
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
		this.setCargo((MoWorkloadDistributionCargo) cargo);
	}

	/**
	 * Resets the collection to exactly the given rows in array order; an empty array clears it.
	 */
	public void setResults(MoWorkloadDistributionCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoWorkloadDistributionCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults, this keeps existing rows and appends: one stored row plus a two-element
	 * array gives three. Other input is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof MoWorkloadDistributionCargo[])
		{
			MoWorkloadDistributionCargo[] cbArray = (MoWorkloadDistributionCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is created with the current size and filled by toArray. An empty collection yields
	 * a zero-length array.
	 */
	public MoWorkloadDistributionCargo[] getResults()
	{
		MoWorkloadDistributionCargo[] cbArray = new MoWorkloadDistributionCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public MoWorkloadDistributionCargo getResults(int idx)
	{
		return (MoWorkloadDistributionCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not use or change the stored rows. An array is returned unchanged, a single cargo
	 * becomes a one-element array, and other input, null included, gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof MoWorkloadDistributionCargo[])
		{
			return (MoWorkloadDistributionCargo[]) obj;
		}
		else if (obj instanceof MoWorkloadDistributionCargo)
		{
			MoWorkloadDistributionCargo[] cargos = { (MoWorkloadDistributionCargo) obj };
			return cargos;
		}
		return null;
	}
}
