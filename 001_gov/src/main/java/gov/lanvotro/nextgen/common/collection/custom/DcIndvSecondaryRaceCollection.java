/*
 * Keeps DcIndvSecondaryRaceCargo objects in the inherited list and offers them either as one lead
 * cargo or as a typed result array. Bulk loads go through setResults or setGenericResults, and
 * reads go through getResults.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSecondaryRaceCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcIndvSecondaryRaceCargo rows of DC_INDV_SECONDARY_RACE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcIndvSecondaryRaceCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcIndvSecondaryRace";
	}

	public DcIndvSecondaryRaceCollection()
	{
		super();
	}

	public DcIndvSecondaryRaceCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcIndvSecondaryRace:";
	}

	/**
	 * On an empty collection an empty cargo is added first, so a new collection grows to size 1
	 * and later calls return that same object.
	 */
	public DcIndvSecondaryRaceCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcIndvSecondaryRaceCargo());
		}
		return (DcIndvSecondaryRaceCargo) this.get(0);
	}

	/**
	 * Appends when empty, otherwise replaces only position 0, so a collection of 3 keeps 3
	 * entries.
	 */
	public void setCargo(DcIndvSecondaryRaceCargo newCargo)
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
		this.setCargo((DcIndvSecondaryRaceCargo) cargo);
	}

	public void setResults(DcIndvSecondaryRaceCargo[] cbArray)
	{
		// Clearing first makes this a full replacement; a null array throws only after the old
		// entries are gone.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcIndvSecondaryRaceCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing; null or any other type is silently ignored.
		if (obj instanceof DcIndvSecondaryRaceCargo[])
		{
			DcIndvSecondaryRaceCargo[] cbArray = (DcIndvSecondaryRaceCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcIndvSecondaryRaceCargo[] getResults()
	{
		DcIndvSecondaryRaceCargo[] cbArray = new DcIndvSecondaryRaceCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcIndvSecondaryRaceCargo getResults(int idx)
	{
		return (DcIndvSecondaryRaceCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Leaves the collection untouched; anything that is neither an array nor a single cargo,
		// null included, gives null.
		if (obj instanceof DcIndvSecondaryRaceCargo[])
		{
			return (DcIndvSecondaryRaceCargo[]) obj;
		}
		else if (obj instanceof DcIndvSecondaryRaceCargo)
		{
			DcIndvSecondaryRaceCargo[] cargos = { (DcIndvSecondaryRaceCargo) obj };
			return cargos;
		}
		return null;
	}
}
