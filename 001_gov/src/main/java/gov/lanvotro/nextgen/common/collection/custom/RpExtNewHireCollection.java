/*
 * Collects RpExtNewHireCargo objects in order and hands them over as typed arrays, as a single
 * cargo, or through an untyped Object. Loading goes through setResults, which replaces the
 * contents, or setGenericResults, which appends. Reading goes through getResults or getCargo, and
 * getCargo adds a blank entry to an empty list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtNewHireCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpExtNewHireCargo rows of RP_EXT_NEW_HIRE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpExtNewHireCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpExtNewHire";
	}

	public RpExtNewHireCollection()
	{
		super();
	}

	public RpExtNewHireCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpExtNewHire:";
	}

	public RpExtNewHireCargo getCargo()
	{
		// An empty collection receives a new blank cargo here, so calling the getter grows it to
		// size 1.
		if (this.size() == 0)
		{
			this.add(new RpExtNewHireCargo());
		}
		return (RpExtNewHireCargo) this.get(0);
	}

	public void setCargo(RpExtNewHireCargo newCargo)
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
		// Passes through getCargo, which creates an entry when none exists.
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		// Any other cargo class fails this cast with ClassCastException, leaving position 0 as it
		// was.
		this.setCargo((RpExtNewHireCargo) cargo);
	}

	public void setResults(RpExtNewHireCargo[] cbArray)
	{
		// The clear makes this a replacement: 4 held entries and a 1-element array leave 1 entry.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpExtNewHireCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Nothing is cleared here, so the same inputs give 5 entries; objects of other types
		// change nothing.
		if (obj instanceof RpExtNewHireCargo[])
		{
			RpExtNewHireCargo[] cbArray = (RpExtNewHireCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpExtNewHireCargo[] getResults()
	{
		RpExtNewHireCargo[] cbArray = new RpExtNewHireCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpExtNewHireCargo getResults(int idx)
	{
		return (RpExtNewHireCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpExtNewHireCargo[])
		{
			return (RpExtNewHireCargo[]) obj;
		}
		else if (obj instanceof RpExtNewHireCargo)
		{
			RpExtNewHireCargo[] cargos = { (RpExtNewHireCargo) obj };
			return cargos;
		}
		// Null and unrelated objects both end up here.
		return null;
	}
}
