/*
 * Maintains an ordered group of RmRqstIndividualCargo entries via AbstractCollectionImpl and
 * offers typed ways to load and read them. Loading is either a full replace from an array, an
 * append from an untyped object, or a per-index swap; reading yields a newly allocated array, one
 * entry or the count.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RmRqstIndividualCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RmRqstIndividualCargo rows of RM_RQST_INDIVIDUAL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RmRqstIndividualCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RmRqstIndividual";
	}

	public RmRqstIndividualCollection()
	{
		super();
	}

	public RmRqstIndividualCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RmRqstIndividual:";
	}

	public RmRqstIndividualCargo getCargo()
	{
		if (this.size() == 0)
		{
			// Adding a default first keeps get(0) from being called on an empty collection.
			this.add(new RmRqstIndividualCargo());
		}
		return (RmRqstIndividualCargo) this.get(0);
	}

	public void setCargo(RmRqstIndividualCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Swaps the first entry only; a collection of 3 keeps entries 1 and 2.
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
		// Passing an AbstractCargo of any other subtype throws ClassCastException here.
		this.setCargo((RmRqstIndividualCargo) cargo);
	}

	public void setResults(RmRqstIndividualCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RmRqstIndividualCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof RmRqstIndividualCargo[])
		{
			// Entries are appended after existing ones, e.g. 2 stored plus an array of 3 gives 5.
			RmRqstIndividualCargo[] cbArray = (RmRqstIndividualCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RmRqstIndividualCargo[] getResults()
	{
		// Sized to the current count so toArray can fill it; the value toArray returns is not
		// kept.
		RmRqstIndividualCargo[] cbArray = new RmRqstIndividualCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RmRqstIndividualCargo getResults(int idx)
	{
		return (RmRqstIndividualCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RmRqstIndividualCargo[])
		{
			return (RmRqstIndividualCargo[]) obj;
		}
		else if (obj instanceof RmRqstIndividualCargo)
		{
			RmRqstIndividualCargo[] cargos = { (RmRqstIndividualCargo) obj };
			return cargos;
		}
		return null;
	}
}
