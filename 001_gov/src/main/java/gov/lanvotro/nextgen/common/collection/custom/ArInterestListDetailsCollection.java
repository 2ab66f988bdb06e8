/*
 * Keeps an ordered list of ArInterestListDetailsCargo objects and moves them between that list,
 * typed arrays and the framework's AbstractCargo view. The array loaders either replace or extend
 * the list, and getResults copies it back out. The single-cargo accessors touch only the first
 * slot, and the getter creates that slot on first use.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ArInterestListDetailsCargo rows of AR_INTEREST_LIST_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ArInterestListDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returns a fixed type key that does not depend on the list contents; it is not the class's
	 * own name, which ends in Collection.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ArInterestListDetails";
	}

	public ArInterestListDetailsCollection()
	{
		super();
	}

	public ArInterestListDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ArInterestListDetails:";
	}

	/**
	 * Reading has a side effect: on an empty list a default cargo is appended first, so size goes
	 * from 0 to 1 and later calls return that same object.
	 */
	public ArInterestListDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new ArInterestListDetailsCargo());
		}
		return (ArInterestListDetailsCargo) this.get(0);
	}

	/**
	 * Only slot 0 is replaced when rows exist, so with three rows the other two stay in place.
	 */
	public void setCargo(ArInterestListDetailsCargo newCargo)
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

	/**
	 * Any other AbstractCargo subtype fails the cast with ClassCastException before the list is
	 * touched.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((ArInterestListDetailsCargo) cargo);
	}

	/**
	 * Clears first, so the list ends up holding exactly the array's elements in order; a null
	 * array empties the list and then throws NullPointerException on length.
	 */
	public void setResults(ArInterestListDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ArInterestListDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults, this appends without clearing, so loading a two-element array into a
	 * one-row list gives three rows. Any other object, null included, is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof ArInterestListDetailsCargo[])
		{
			ArInterestListDetailsCargo[] cbArray = (ArInterestListDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is sized to the current count, so an empty list yields a zero-length array, not
	 * null.
	 */
	public ArInterestListDetailsCargo[] getResults()
	{
		ArInterestListDetailsCargo[] cbArray = new ArInterestListDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public ArInterestListDetailsCargo getResults(int idx)
	{
		return (ArInterestListDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array argument comes back as the same reference, a single cargo is wrapped in a new
	 * one-element array, and anything else, null included, gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof ArInterestListDetailsCargo[])
		{
			return (ArInterestListDetailsCargo[]) obj;
		}
		else if (obj instanceof ArInterestListDetailsCargo)
		{
			ArInterestListDetailsCargo[] cargos = { (ArInterestListDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
