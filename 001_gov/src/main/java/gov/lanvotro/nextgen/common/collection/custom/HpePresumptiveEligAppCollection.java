/*
 * Wraps an inherited collection of HpePresumptiveEligAppCargo objects that callers use either as
 * one cargo or as a result list. getCargo, setCargo and the AbstractCargo accessors act on
 * position 0, creating a blank cargo when the collection is empty and overwriting index 0 when it
 * is not. setResults replaces the contents with an array, setGenericResults appends one,
 * getResults copies them into a new array, and getRemoteCargos only converts its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.HpePresumptiveEligAppCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds HpePresumptiveEligAppCargo rows of HPE_PRESUMPTIVE_ELIG_APP. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class HpePresumptiveEligAppCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.HpePresumptiveEligApp";
	}

	public HpePresumptiveEligAppCollection()
	{
		super();
	}

	public HpePresumptiveEligAppCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "HpePresumptiveEligApp:";
	}

	public HpePresumptiveEligAppCargo getCargo()
	{
		// A blank cargo is added on an empty collection, taking the size from 0 to 1, so get(0)
		// has an entry.
		if (this.size() == 0)
		{
			this.add(new HpePresumptiveEligAppCargo());
		}
		return (HpePresumptiveEligAppCargo) this.get(0);
	}

	public void setCargo(HpePresumptiveEligAppCargo newCargo)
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
		// Any AbstractCargo of another type throws ClassCastException on this cast.
		this.setCargo((HpePresumptiveEligAppCargo) cargo);
	}

	public void setResults(HpePresumptiveEligAppCargo[] cbArray)
	{
		// Clearing first makes this a replacement: three old entries and a one-element array leave
		// one.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, HpePresumptiveEligAppCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Nothing is cleared, so entries are appended; null or a different type fails instanceof
		// and is skipped.
		if (obj instanceof HpePresumptiveEligAppCargo[])
		{
			HpePresumptiveEligAppCargo[] cbArray = (HpePresumptiveEligAppCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public HpePresumptiveEligAppCargo[] getResults()
	{
		HpePresumptiveEligAppCargo[] cbArray = new HpePresumptiveEligAppCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public HpePresumptiveEligAppCargo getResults(int idx)
	{
		return (HpePresumptiveEligAppCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Does not read the collection: arrays come back unchanged, a single cargo becomes a
		// one-element array, anything else yields null.
		if (obj instanceof HpePresumptiveEligAppCargo[])
		{
			return (HpePresumptiveEligAppCargo[]) obj;
		}
		else if (obj instanceof HpePresumptiveEligAppCargo)
		{
			HpePresumptiveEligAppCargo[] cargos = { (HpePresumptiveEligAppCargo) obj };
			return cargos;
		}
		return null;
	}
}
