/*
 * Typed list of VArApplicationIndvCargo objects. Bulk results are loaded by setResults or
 * setGenericResults and read by getResults, while the single-cargo methods, including the
 * AbstractCargo pair, share the first entry.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VArApplicationIndvCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VArApplicationIndvCargo rows of V_AR_APPLICATION_INDV. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VArApplicationIndvCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VArApplicationIndv";
	}

	public VArApplicationIndvCollection()
	{
		super();
	}

	public VArApplicationIndvCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VArApplicationIndv:";
	}

	public VArApplicationIndvCargo getCargo()
	{
		// When empty, a blank cargo is added first, so this read changes the size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new VArApplicationIndvCargo());
		}
		return (VArApplicationIndvCargo) this.get(0);
	}

	public void setCargo(VArApplicationIndvCargo newCargo)
	{
		// With two rows held, row 0 is replaced and row 1 is kept.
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
		this.setCargo((VArApplicationIndvCargo) cargo);
	}

	public void setResults(VArApplicationIndvCargo[] cbArray)
	{
		// Old rows are cleared before the copy, so 3 old rows and a 1-element array leave 1.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VArApplicationIndvCargo cb)
	{
		// Unlike setCargo, there is no add fallback; this only calls set at idx.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Nothing is cleared, so 2 rows plus a 2-element array give 4. Any other argument, null
		// included, is ignored.
		if (obj instanceof VArApplicationIndvCargo[])
		{
			VArApplicationIndvCargo[] cbArray = (VArApplicationIndvCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VArApplicationIndvCargo[] getResults()
	{
		// Sized to the count so toArray can fill it; an empty collection gives a zero-length
		// array.
		VArApplicationIndvCargo[] cbArray = new VArApplicationIndvCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VArApplicationIndvCargo getResults(int idx)
	{
		return (VArApplicationIndvCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Only the argument is used. An array is returned as is, one cargo is wrapped into a
		// one-element array, and other values return null.
		if (obj instanceof VArApplicationIndvCargo[])
		{
			return (VArApplicationIndvCargo[]) obj;
		}
		else if (obj instanceof VArApplicationIndvCargo)
		{
			VArApplicationIndvCargo[] cargos = { (VArApplicationIndvCargo) obj };
			return cargos;
		}
		return null;
	}
}
