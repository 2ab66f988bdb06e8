/*
 * Keeps InHouseholdRaceDetailsCargo objects in an ordered list and offers both one-record and
 * array-based access. getCargo and setCargo work on position 0, setResults and setGenericResults
 * load rows from typed arrays, and getResults and getResults(idx) hand them back; getRemoteCargos
 * converts its argument to an array and does not store it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InHouseholdRaceDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InHouseholdRaceDetailsCargo rows of IN_HOUSEHOLD_RACE_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InHouseholdRaceDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InHouseholdRaceDetails";
	}

	public InHouseholdRaceDetailsCollection()
	{
		super();
	}

	public InHouseholdRaceDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InHouseholdRaceDetails:";
	}

	public InHouseholdRaceDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			// Adding a default cargo first means the call does not fail on an empty list, but the
			// read grows the list to 1 row.
			this.add(new InHouseholdRaceDetailsCargo());
		}
		return (InHouseholdRaceDetailsCargo) this.get(0);
	}

	public void setCargo(InHouseholdRaceDetailsCargo newCargo)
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
		this.setCargo((InHouseholdRaceDetailsCargo) cargo);
	}

	public void setResults(InHouseholdRaceDetailsCargo[] cbArray)
	{
		// A null array throws NullPointerException at its length, after the list has already been
		// cleared.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InHouseholdRaceDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InHouseholdRaceDetailsCargo[])
		{
			InHouseholdRaceDetailsCargo[] cbArray = (InHouseholdRaceDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InHouseholdRaceDetailsCargo[] getResults()
	{
		// The result of toArray is discarded, so the exactly sized array must be filled in place
		// for the copy to be complete.
		InHouseholdRaceDetailsCargo[] cbArray = new InHouseholdRaceDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InHouseholdRaceDetailsCargo getResults(int idx)
	{
		return (InHouseholdRaceDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InHouseholdRaceDetailsCargo[])
		{
			// The same array instance comes back, so changes through either reference affect both.
			return (InHouseholdRaceDetailsCargo[]) obj;
		}
		else if (obj instanceof InHouseholdRaceDetailsCargo)
		{
			InHouseholdRaceDetailsCargo[] cargos = { (InHouseholdRaceDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
