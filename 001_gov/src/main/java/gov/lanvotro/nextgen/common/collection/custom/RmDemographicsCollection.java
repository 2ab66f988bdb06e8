/*
 * Stores RmDemographicsCargo entries in an AbstractCollectionImpl list and exposes them as one
 * typed cargo, a typed array, or single entries by index. Contents come in through setResults,
 * which replaces everything, or setGenericResults, which appends and skips arguments of the wrong
 * type. The generic cargo accessors delegate to the typed ones, so they share position 0.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RmDemographicsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RmDemographicsCargo rows of RM_DEMOGRAPHICS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RmDemographicsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RmDemographics";
	}

	public RmDemographicsCollection()
	{
		super();
	}

	public RmDemographicsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RmDemographics:";
	}

	/**
	 * Reading through this method may grow the list: on size 0 a new default cargo is added and
	 * then returned.
	 */
	public RmDemographicsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new RmDemographicsCargo());
		}
		return (RmDemographicsCargo) this.get(0);
	}

	/**
	 * An empty list grows to one entry; a non-empty list keeps its size and only entry 0 is
	 * swapped.
	 */
	public void setCargo(RmDemographicsCargo newCargo)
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
		// Passing a cargo of another type fails with ClassCastException at this cast.
		this.setCargo((RmDemographicsCargo) cargo);
	}

	public void setResults(RmDemographicsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RmDemographicsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// instanceof is false for null and for single cargos, so those calls change nothing.
		if (obj instanceof RmDemographicsCargo[])
		{
			RmDemographicsCargo[] cbArray = (RmDemographicsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RmDemographicsCargo[] getResults()
	{
		// A list of 4 entries yields a new array of length 4 filled by toArray; an empty list
		// yields a zero-length array, not null.
		RmDemographicsCargo[] cbArray = new RmDemographicsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RmDemographicsCargo getResults(int idx)
	{
		return (RmDemographicsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Works only on its argument: the array passes through as is and a lone cargo is wrapped,
	 * otherwise null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RmDemographicsCargo[])
		{
			return (RmDemographicsCargo[]) obj;
		}
		else if (obj instanceof RmDemographicsCargo)
		{
			RmDemographicsCargo[] cargos = { (RmDemographicsCargo) obj };
			return cargos;
		}
		return null;
	}
}
