/*
 * Keeps an ordered list of CoManualDataCargo objects that callers can use either as one record or
 * as a result set. getCargo and setCargo act on index 0, and the AbstractCargo pair routes through
 * them. setResults, setGenericResults and getResults move whole arrays in and out.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CoManualDataCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CoManualDataCargo rows of CO_MANUAL_DATA. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CoManualDataCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * The type string names the entity in this package without the Collection suffix.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CoManualData";
	}

	public CoManualDataCollection()
	{
		super();
	}

	public CoManualDataCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CoManualData:";
	}

	/**
	 * Never returns null on an empty list, because it first adds a new blank cargo and returns
	 * that.
	 */
	public CoManualDataCargo getCargo()
	{
		// Reading an empty collection adds a blank cargo, so the size goes from 0 to 1 as a side
		// effect.
		if (this.size() == 0)
		{
			// The blank cargo is stored, not just returned. Later calls return this same object,
			// and any changes made to it stay in the collection.
			this.add(new CoManualDataCargo());
		}
		return (CoManualDataCargo) this.get(0);
	}

	/**
	 * Overwrites index 0 when an element exists and appends otherwise, so this method only ever
	 * grows the list from 0 to 1. Elements after index 0 stay as they are.
	 */
	public void setCargo(CoManualDataCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only the first element is swapped, so the size and all later elements stay the same.
			this.set(0, newCargo);
		}
	}

	/**
	 * Goes through getCargo, so it also inserts a blank cargo when the collection is empty.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	/**
	 * The cast throws ClassCastException when a cargo of another type is passed. A null passes the
	 * cast and reaches setCargo unchanged.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((CoManualDataCargo) cargo);
	}

	/**
	 * Replaces the contents with the array's elements in order. A null array throws
	 * NullPointerException after the clear.
	 */
	public void setResults(CoManualDataCargo[] cbArray)
	{
		// The clear comes first, so the array replaces the contents. A null array throws
		// NullPointerException, but only after the clear has already emptied the list.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Overwrites position idx in place through set, leaving every other position as it was.
	 */
	public void setResults(int idx, CoManualDataCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing, unlike setResults. A null argument or a single cargo fails the
	 * instanceof test and changes nothing.
	 */
	public void setGenericResults(Object obj)
	{
		// The instanceof test rejects null and single cargos, and in those cases the method leaves
		// the collection unchanged.
		if (obj instanceof CoManualDataCargo[])
		{
			CoManualDataCargo[] cbArray = (CoManualDataCargo[]) obj;
			// Elements are appended in array order after any existing contents.
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Returns an array of exactly size() elements in list order, or a zero-length array when
	 * nothing is held.
	 */
	public CoManualDataCargo[] getResults()
	{
		CoManualDataCargo[] cbArray = new CoManualDataCargo[this.size()];
		// The return value of toArray is ignored. The array returned is the one sized to size(),
		// so this relies on toArray filling that array in place.
		this.toArray(cbArray);
		return cbArray;
	}

	public CoManualDataCargo getResults(int idx)
	{
		return (CoManualDataCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Uses no state of the collection. It returns an array unchanged, wraps a single cargo in a
	 * one-element array, and returns null for anything else.
	 */
	public Object getRemoteCargos(Object obj)
	{
		// An array is handed back unchanged and a single cargo is wrapped in a one-element array.
		// The caller therefore gets an array or null.
		if (obj instanceof CoManualDataCargo[])
		{
			return (CoManualDataCargo[]) obj;
		}
		else if (obj instanceof CoManualDataCargo)
		{
			// A lone cargo is wrapped so that callers can treat the single-object and array inputs
			// alike.
			CoManualDataCargo[] cargos = { (CoManualDataCargo) obj };
			return cargos;
		}
		// Any other argument, including null, gives null. An array argument comes back as the same
		// object, not a copy.
		return null;
	}
}
