/*
 * Wraps an ordered list of ArInterestListReleasedCargo objects and offers typed ways to load it,
 * read it and treat its first element as the one current cargo. setResults replaces the list and
 * setGenericResults adds to it. getResults turns it back into an array, and getRemoteCargos
 * normalizes an incoming object into an array without touching the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListReleasedCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ArInterestListReleasedCargo rows of AR_INTEREST_LIST_RELEASED. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ArInterestListReleasedCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Fixed key string for this collection kind; the list contents never change it.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ArInterestListReleased";
	}

	public ArInterestListReleasedCollection()
	{
		super();
	}

	public ArInterestListReleasedCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ArInterestListReleased:";
	}

	/**
	 * Calling this on an empty list appends a new default cargo, so a plain read can grow the list
	 * from zero to one element.
	 */
	public ArInterestListReleasedCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new ArInterestListReleasedCargo());
		}
		return (ArInterestListReleasedCargo) this.get(0);
	}

	/**
	 * An empty list gets the cargo appended; otherwise index 0 is overwritten and every later row
	 * is kept.
	 */
	public void setCargo(ArInterestListReleasedCargo newCargo)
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
	 * The downcast requires an ArInterestListReleasedCargo; passing another cargo type throws
	 * ClassCastException and leaves the list as it was.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((ArInterestListReleasedCargo) cargo);
	}

	/**
	 * Old rows are dropped before the copy, so passing a four-element array always leaves exactly
	 * four rows, in array order.
	 */
	public void setResults(ArInterestListReleasedCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ArInterestListReleasedCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds to whatever is already present rather than replacing it, and quietly skips objects that
	 * are not an ArInterestListReleasedCargo array.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof ArInterestListReleasedCargo[])
		{
			ArInterestListReleasedCargo[] cbArray = (ArInterestListReleasedCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * One slot per current element; with no elements the result is an empty array.
	 */
	public ArInterestListReleasedCargo[] getResults()
	{
		ArInterestListReleasedCargo[] cbArray = new ArInterestListReleasedCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public ArInterestListReleasedCargo getResults(int idx)
	{
		return (ArInterestListReleasedCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Arrays pass through uncopied, a lone cargo becomes a one-element array, and any other input
	 * returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof ArInterestListReleasedCargo[])
		{
			return (ArInterestListReleasedCargo[]) obj;
		}
		else if (obj instanceof ArInterestListReleasedCargo)
		{
			ArInterestListReleasedCargo[] cargos = { (ArInterestListReleasedCargo) obj };
			return cargos;
		}
		return null;
	}
}
