/*
 * Wraps BiCssDetailCargo objects in a list-like collection and converts between that collection
 * and arrays. setResults replaces all rows, setGenericResults appends matching arrays, and
 * getResults returns a new array each call. The first row doubles as the single cargo: getCargo
 * creates a blank one when the collection is empty, and setCargo adds or overwrites it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiCssDetailCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiCssDetailCargo rows of BI_CSS_DETAIL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiCssDetailCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiCssDetail";
	}

	public BiCssDetailCollection()
	{
		super();
	}

	public BiCssDetailCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiCssDetail:";
	}

	public BiCssDetailCargo getCargo()
	{
		// An empty collection is given a blank cargo so that get(0) cannot fail. The getter
		// therefore grows the collection from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new BiCssDetailCargo());
		}
		return (BiCssDetailCargo) this.get(0);
	}

	public void setCargo(BiCssDetailCargo newCargo)
	{
		// Adds when empty and replaces position 0 otherwise, so the size grows only from 0 to 1.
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
		this.setCargo((BiCssDetailCargo) cargo);
	}

	public void setResults(BiCssDetailCargo[] cbArray)
	{
		// Everything stored is dropped before the array is copied in, so the result mirrors the
		// array exactly.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiCssDetailCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Silently ignores null, a single cargo or any other type, and never clears existing rows.
		if (obj instanceof BiCssDetailCargo[])
		{
			BiCssDetailCargo[] cbArray = (BiCssDetailCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiCssDetailCargo[] getResults()
	{
		BiCssDetailCargo[] cbArray = new BiCssDetailCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiCssDetailCargo getResults(int idx)
	{
		return (BiCssDetailCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiCssDetailCargo[])
		{
			// Returns the given array itself. A single cargo becomes a one-element array, and
			// everything else becomes null.
			return (BiCssDetailCargo[]) obj;
		}
		else if (obj instanceof BiCssDetailCargo)
		{
			BiCssDetailCargo[] cargos = { (BiCssDetailCargo) obj };
			return cargos;
		}
		return null;
	}
}
