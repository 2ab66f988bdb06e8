/*
 * Wraps AbstractCollectionImpl as a typed holder of VShStandByListDisplayCargo objects, where
 * setResults and setGenericResults fill it, getResults reads all rows, and getCargo and setCargo
 * address the first row as one record.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VShStandByListDisplayCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VShStandByListDisplayCargo rows of V_SH_STAND_BY_LIST_DISPLAY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VShStandByListDisplayCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VShStandByListDisplay";
	}

	public VShStandByListDisplayCollection()
	{
		super();
	}

	public VShStandByListDisplayCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VShStandByListDisplay:";
	}

	public VShStandByListDisplayCargo getCargo()
	{
		// An empty collection gets a blank cargo appended on this read, so size goes from 0 to 1
		// and later calls return the same object.
		if (this.size() == 0)
		{
			this.add(new VShStandByListDisplayCargo());
		}
		return (VShStandByListDisplayCargo) this.get(0);
	}

	public void setCargo(VShStandByListDisplayCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Replaces position 0 only; rows after it are left in place.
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
		this.setCargo((VShStandByListDisplayCargo) cargo);
	}

	public void setResults(VShStandByListDisplayCargo[] cbArray)
	{
		// All earlier rows are cleared before the array is copied in order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VShStandByListDisplayCargo cb)
	{
		// Overwrites at idx rather than appending; this method does no range check of its own.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing: with 2 rows, a 3-element array brings the count to 5; other
		// types and null leave the contents unchanged.
		if (obj instanceof VShStandByListDisplayCargo[])
		{
			VShStandByListDisplayCargo[] cbArray = (VShStandByListDisplayCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VShStandByListDisplayCargo[] getResults()
	{
		VShStandByListDisplayCargo[] cbArray = new VShStandByListDisplayCargo[this.size()];
		// Depends on toArray filling the pre-sized cbArray, since its return value is dropped; no
		// rows yields a zero-length array.
		this.toArray(cbArray);
		return cbArray;
	}

	public VShStandByListDisplayCargo getResults(int idx)
	{
		return (VShStandByListDisplayCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Does not modify the collection: an array is returned as the same reference, one cargo is
		// wrapped in a one-element array, and anything else gives null.
		if (obj instanceof VShStandByListDisplayCargo[])
		{
			return (VShStandByListDisplayCargo[]) obj;
		}
		else if (obj instanceof VShStandByListDisplayCargo)
		{
			VShStandByListDisplayCargo[] cargos = { (VShStandByListDisplayCargo) obj };
			return cargos;
		}
		return null;
	}
}
