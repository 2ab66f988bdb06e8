/*
 * Stores EdLtcEligDatesCargo objects in the inherited list and converts between it and typed
 * arrays or one AbstractCargo. The array methods load and copy the whole list. The single-cargo
 * methods work on its first slot, adding one when the list is empty.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdLtcEligDatesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdLtcEligDatesCargo rows of ED_LTC_ELIG_DATES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdLtcEligDatesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdLtcEligDates";
	}

	public EdLtcEligDatesCollection()
	{
		super();
	}

	public EdLtcEligDatesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdLtcEligDates:";
	}

	public EdLtcEligDatesCargo getCargo()
	{
		// First call on an empty collection adds a blank cargo, which later calls return until it
		// is replaced.
		if (this.size() == 0)
		{
			this.add(new EdLtcEligDatesCargo());
		}
		return (EdLtcEligDatesCargo) this.get(0);
	}

	public void setCargo(EdLtcEligDatesCargo newCargo)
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
		this.setCargo((EdLtcEligDatesCargo) cargo);
	}

	public void setResults(EdLtcEligDatesCargo[] cbArray)
	{
		// The clear runs before the copy, so the old rows are gone even when the array is empty or
		// null.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdLtcEligDatesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds after any current rows without clearing; null and other types are ignored.
		if (obj instanceof EdLtcEligDatesCargo[])
		{
			EdLtcEligDatesCargo[] cbArray = (EdLtcEligDatesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdLtcEligDatesCargo[] getResults()
	{
		EdLtcEligDatesCargo[] cbArray = new EdLtcEligDatesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdLtcEligDatesCargo getResults(int idx)
	{
		return (EdLtcEligDatesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array comes back unchanged, a single cargo becomes a one-element array, and any other
		// argument, null included, gives null.
		if (obj instanceof EdLtcEligDatesCargo[])
		{
			return (EdLtcEligDatesCargo[]) obj;
		}
		else if (obj instanceof EdLtcEligDatesCargo)
		{
			EdLtcEligDatesCargo[] cargos = { (EdLtcEligDatesCargo) obj };
			return cargos;
		}
		return null;
	}
}
