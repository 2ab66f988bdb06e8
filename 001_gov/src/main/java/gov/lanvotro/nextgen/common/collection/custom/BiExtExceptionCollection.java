/*
 * Holds BiExtExceptionCargo objects in a list-like collection and exposes them as typed arrays.
 * setResults replaces the rows, setGenericResults appends a matching array, and getResults copies
 * them into a new array. getCargo and setCargo work on position 0, and getCargo inserts a blank
 * cargo when nothing is stored. getRemoteCargos works only on its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiExtExceptionCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiExtExceptionCargo rows of BI_EXT_EXCEPTION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiExtExceptionCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiExtException";
	}

	public BiExtExceptionCollection()
	{
		super();
	}

	public BiExtExceptionCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiExtException:";
	}

	public BiExtExceptionCargo getCargo()
	{
		// On an empty collection a new blank cargo is added first, so the size goes from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new BiExtExceptionCargo());
		}
		return (BiExtExceptionCargo) this.get(0);
	}

	public void setCargo(BiExtExceptionCargo newCargo)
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
		// Casting throws ClassCastException for any AbstractCargo that is not of this cargo class.
		this.setCargo((BiExtExceptionCargo) cargo);
	}

	public void setResults(BiExtExceptionCargo[] cbArray)
	{
		// The old rows are dropped before the copy, so an empty array leaves the collection empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiExtExceptionCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing; input that is not an array of this cargo type is ignored.
		if (obj instanceof BiExtExceptionCargo[])
		{
			BiExtExceptionCargo[] cbArray = (BiExtExceptionCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiExtExceptionCargo[] getResults()
	{
		BiExtExceptionCargo[] cbArray = new BiExtExceptionCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiExtExceptionCargo getResults(int idx)
	{
		// Casts the element at idx, so an element of another type there throws ClassCastException.
		return (BiExtExceptionCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Returns the same array, wraps a single cargo in a one-element array, and returns null
		// otherwise.
		if (obj instanceof BiExtExceptionCargo[])
		{
			return (BiExtExceptionCargo[]) obj;
		}
		else if (obj instanceof BiExtExceptionCargo)
		{
			BiExtExceptionCargo[] cargos = { (BiExtExceptionCargo) obj };
			return cargos;
		}
		return null;
	}
}
