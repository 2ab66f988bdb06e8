/*
 * Holds EdIndvCorrectedCopayCargo objects as a typed list on top of AbstractCollectionImpl, which
 * provides the list operations and accepts an optional Connection. getCargo and setCargo, plus the
 * AbstractCargo overrides that forward to them, treat element 0 as the current cargo; setResults
 * and setGenericResults fill the list from arrays and getResults copies it back out;
 * getRemoteCargos reshapes its argument into an array without using the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCorrectedCopayCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvCorrectedCopayCargo rows of ED_INDV_CORRECTED_COPAY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvCorrectedCopayCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvCorrectedCopay";
	}

	public EdIndvCorrectedCopayCollection()
	{
		super();
	}

	public EdIndvCorrectedCopayCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdIndvCorrectedCopay:";
	}

	/**
	 * When nothing is stored yet a blank cargo is appended first, so calling this on an empty list
	 * leaves it with one element, which later calls return.
	 */
	public EdIndvCorrectedCopayCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdIndvCorrectedCopayCargo());
		}
		return (EdIndvCorrectedCopayCargo) this.get(0);
	}

	/**
	 * Picks append for an empty list and replace for element 0 otherwise; with 3 rows the size
	 * stays 3 and only the first changes.
	 */
	public void setCargo(EdIndvCorrectedCopayCargo newCargo)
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
	 * Handing in a cargo of another class throws ClassCastException at this cast.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((EdIndvCorrectedCopayCargo) cargo);
	}

	/**
	 * The clear happens before the copy, so only the array's elements remain, in its order, and
	 * size equals its length.
	 */
	public void setResults(EdIndvCorrectedCopayCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvCorrectedCopayCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing first; null or any value that is not an EdIndvCorrectedCopayCargo
	 * array is ignored without error.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdIndvCorrectedCopayCargo[])
		{
			EdIndvCorrectedCopayCargo[] cbArray = (EdIndvCorrectedCopayCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Its length matches size(), so toArray fills this same array; an empty list yields a
	 * zero-length array.
	 */
	public EdIndvCorrectedCopayCargo[] getResults()
	{
		EdIndvCorrectedCopayCargo[] cbArray = new EdIndvCorrectedCopayCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvCorrectedCopayCargo getResults(int idx)
	{
		return (EdIndvCorrectedCopayCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Uses only its argument; the stored rows are not consulted.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdIndvCorrectedCopayCargo[])
		{
			return (EdIndvCorrectedCopayCargo[]) obj;
		}
		else if (obj instanceof EdIndvCorrectedCopayCargo)
		{
			EdIndvCorrectedCopayCargo[] cargos = { (EdIndvCorrectedCopayCargo) obj };
			return cargos;
		}
		// Null input returns here too, since instanceof is false for null.
		return null;
	}
}
