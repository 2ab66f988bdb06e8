/*
 * Stores PmEnrlmntSegmentCargo objects in list order. Single-record callers go through position 0,
 * and result-set callers use array methods that reload, append or copy out the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntSegmentCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmEnrlmntSegmentCargo rows of PM_ENRLMNT_SEGMENT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmEnrlmntSegmentCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// A key string built from the package and the class name minus Collection.
		return "gov.lanvotro.nextgen.common.collection.custom.PmEnrlmntSegment";
	}

	public PmEnrlmntSegmentCollection()
	{
		super();
	}

	public PmEnrlmntSegmentCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PmEnrlmntSegment:";
	}

	/**
	 * An empty list is seeded with a new blank cargo, which is stored and returned, so the size
	 * becomes 1.
	 */
	public PmEnrlmntSegmentCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmEnrlmntSegmentCargo());
		}
		return (PmEnrlmntSegmentCargo) this.get(0);
	}

	/**
	 * With rows present, only position 0 changes, so a list of 2 keeps its size of 2.
	 */
	public void setCargo(PmEnrlmntSegmentCargo newCargo)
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
		this.setCargo((PmEnrlmntSegmentCargo) cargo);
	}

	public void setResults(PmEnrlmntSegmentCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, PmEnrlmntSegmentCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends to existing rows, unlike setResults, which clears. 2 stored plus 2 passed give 4,
	 * and a non-array argument adds nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof PmEnrlmntSegmentCargo[])
		{
			PmEnrlmntSegmentCargo[] cbArray = (PmEnrlmntSegmentCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public PmEnrlmntSegmentCargo[] getResults()
	{
		PmEnrlmntSegmentCargo[] cbArray = new PmEnrlmntSegmentCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PmEnrlmntSegmentCargo getResults(int idx)
	{
		return (PmEnrlmntSegmentCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns the given array itself, a new one-element array for a single cargo, or null
	 * otherwise, without touching the list.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmEnrlmntSegmentCargo[])
		{
			return (PmEnrlmntSegmentCargo[]) obj;
		}
		else if (obj instanceof PmEnrlmntSegmentCargo)
		{
			PmEnrlmntSegmentCargo[] cargos = { (PmEnrlmntSegmentCargo) obj };
			return cargos;
		}
		return null;
	}
}
