/*
 * Holds VDcAbsentParentCargo objects as an ordered list with two access styles. Whole-list access
 * comes through setResults, setGenericResults and getResults. Single-cargo access comes through
 * getCargo and setCargo, and the AbstractCargo methods delegate to them, all acting on position 0.
 * getCargo inserts a blank cargo into an empty list, so reads can grow the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcAbsentParentCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VDcAbsentParentCargo rows of V_DC_ABSENT_PARENT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VDcAbsentParentCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VDcAbsentParent";
	}

	public VDcAbsentParentCollection()
	{
		super();
	}

	/**
	 * The connection only reaches the superclass; this class adds no use of it.
	 */
	public VDcAbsentParentCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VDcAbsentParent:";
	}

	/**
	 * Returns the first row, creating a blank one when the list is empty, so a first read leaves
	 * one row behind.
	 */
	public VDcAbsentParentCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VDcAbsentParentCargo());
		}
		return (VDcAbsentParentCargo) this.get(0);
	}

	public void setCargo(VDcAbsentParentCargo newCargo)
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
	 * Casting to VDcAbsentParentCargo means any other cargo type fails with ClassCastException.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((VDcAbsentParentCargo) cargo);
	}

	public void setResults(VDcAbsentParentCargo[] cbArray)
	{
		// Clearing before the loop means earlier rows, including a position-0 cargo from setCargo,
		// are discarded.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VDcAbsentParentCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Accumulates rows: three stored plus an array of two leaves five; unrecognized arguments
	 * change nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VDcAbsentParentCargo[])
		{
			VDcAbsentParentCargo[] cbArray = (VDcAbsentParentCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VDcAbsentParentCargo[] getResults()
	{
		VDcAbsentParentCargo[] cbArray = new VDcAbsentParentCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VDcAbsentParentCargo getResults(int idx)
	{
		return (VDcAbsentParentCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Pure conversion: one cargo becomes a one-element array, an array is returned unchanged, and
	 * anything else returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VDcAbsentParentCargo[])
		{
			return (VDcAbsentParentCargo[]) obj;
		}
		else if (obj instanceof VDcAbsentParentCargo)
		{
			VDcAbsentParentCargo[] cargos = { (VDcAbsentParentCargo) obj };
			return cargos;
		}
		return null;
	}
}
