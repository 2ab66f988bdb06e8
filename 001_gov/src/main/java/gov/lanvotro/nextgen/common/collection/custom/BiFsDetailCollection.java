/*
 * Presents the inherited list as a store of BiFsDetailCargo objects, and every method reads or
 * writes that one list. Index 0 doubles as a single record that is created when first read. Arrays
 * can replace or extend the contents and be read back in typed form. getRemoteCargos maps a cargo
 * or array to an array without using the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiFsDetailCargo rows of BI_FS_DETAIL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiFsDetailCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// Same package, with the class name stripped of Collection.
		return "gov.lanvotro.nextgen.common.collection.custom.BiFsDetail";
	}

	public BiFsDetailCollection()
	{
		super();
	}

	public BiFsDetailCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiFsDetail:";
	}

	public BiFsDetailCargo getCargo()
	{
		// Appends a blank cargo on an empty collection so that the read of index 0 succeeds.
		if (this.size() == 0)
		{
			this.add(new BiFsDetailCargo());
		}
		return (BiFsDetailCargo) this.get(0);
	}

	public void setCargo(BiFsDetailCargo newCargo)
	{
		// Adds when empty; otherwise overwrites position 0.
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
		// Casting narrows the base type to this cargo; a mismatch throws ClassCastException.
		this.setCargo((BiFsDetailCargo) cargo);
	}

	public void setResults(BiFsDetailCargo[] cbArray)
	{
		// Clear, then add in order: the result mirrors the array.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiFsDetailCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends and never clears; arguments of any other type are ignored.
		if (obj instanceof BiFsDetailCargo[])
		{
			BiFsDetailCargo[] cbArray = (BiFsDetailCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiFsDetailCargo[] getResults()
	{
		// A new array matching size() is built and filled by toArray.
		BiFsDetailCargo[] cbArray = new BiFsDetailCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiFsDetailCargo getResults(int idx)
	{
		return (BiFsDetailCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiFsDetailCargo[])
		{
			return (BiFsDetailCargo[]) obj;
		}
		else if (obj instanceof BiFsDetailCargo)
		{
			// A single cargo is wrapped into an array of length one.
			BiFsDetailCargo[] cargos = { (BiFsDetailCargo) obj };
			return cargos;
		}
		// Any other input, including null, yields null.
		return null;
	}
}
