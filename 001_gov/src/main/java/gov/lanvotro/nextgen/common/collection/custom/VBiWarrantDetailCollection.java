/*
 * Stores VBiWarrantDetailCargo objects in a list and converts between that list, typed arrays and
 * the single-cargo form the framework uses. The single cargo is the first element: getCargo makes
 * a blank one when the list is empty, and setCargo adds or overwrites it while later elements
 * stay. setResults replaces all contents from an array, setGenericResults appends from an untyped
 * object, and getRemoteCargos normalizes a cargo or array to an array without using the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VBiWarrantDetailCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VBiWarrantDetailCargo rows of V_BI_WARRANT_DETAIL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VBiWarrantDetailCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VBiWarrantDetail";
	}

	public VBiWarrantDetailCollection()
	{
		super();
	}

	public VBiWarrantDetailCollection(Connection con)
	{
		super(con);
	}

	/**
	 * Returns only a fixed label; the cargos held are not listed.
	 */
	@Override
	public String toString()
	{
		return "VBiWarrantDetail:";
	}

	/**
	 * A blank cargo is inserted when nothing is held, so the return is never null but an empty
	 * collection becomes size 1.
	 */
	public VBiWarrantDetailCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VBiWarrantDetailCargo());
		}
		return (VBiWarrantDetailCargo) this.get(0);
	}

	public void setCargo(VBiWarrantDetailCargo newCargo)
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
		this.setCargo((VBiWarrantDetailCargo) cargo);
	}

	public void setResults(VBiWarrantDetailCargo[] cbArray)
	{
		// Old contents are discarded first; passing an array of two leaves exactly two elements.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Uses set, so it writes over the element at idx and keeps the size as it is.
	 */
	public void setResults(int idx, VBiWarrantDetailCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Does not clear; anything but a VBiWarrantDetailCargo array, null included, is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VBiWarrantDetailCargo[])
		{
			VBiWarrantDetailCargo[] cbArray = (VBiWarrantDetailCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VBiWarrantDetailCargo[] getResults()
	{
		VBiWarrantDetailCargo[] cbArray = new VBiWarrantDetailCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VBiWarrantDetailCargo getResults(int idx)
	{
		return (VBiWarrantDetailCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array is returned as the same reference, one cargo is wrapped, and any other input
		// yields null.
		if (obj instanceof VBiWarrantDetailCargo[])
		{
			return (VBiWarrantDetailCargo[]) obj;
		}
		else if (obj instanceof VBiWarrantDetailCargo)
		{
			VBiWarrantDetailCargo[] cargos = { (VBiWarrantDetailCargo) obj };
			return cargos;
		}
		return null;
	}
}
