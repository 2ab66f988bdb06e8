/*
 * Manages a list of VBiTanfPayeeCargo objects, using the first element as the single current cargo
 * for framework callers. Reads through getCargo or getAbstractCargo create that element when
 * absent, and writes through setCargo or setAbstractCargo append or replace it. Whole result sets
 * arrive through setResults, which clears first, or setGenericResults, which appends, and leave
 * through getResults as a new typed array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VBiTanfPayeeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VBiTanfPayeeCargo rows of V_BI_TANF_PAYEE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VBiTanfPayeeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VBiTanfPayee";
	}

	public VBiTanfPayeeCollection()
	{
		super();
	}

	public VBiTanfPayeeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VBiTanfPayee:";
	}

	/**
	 * A read on an empty collection adds a blank cargo, so size goes from 0 to 1 as a side effect.
	 */
	public VBiTanfPayeeCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VBiTanfPayeeCargo());
		}
		return (VBiTanfPayeeCargo) this.get(0);
	}

	public void setCargo(VBiTanfPayeeCargo newCargo)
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
		// A cargo of another type fails the cast with ClassCastException before anything is
		// stored.
		this.setCargo((VBiTanfPayeeCargo) cargo);
	}

	public void setResults(VBiTanfPayeeCargo[] cbArray)
	{
		// Clearing comes first, so a null array empties the collection and then fails with
		// NullPointerException on cbArray.length.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VBiTanfPayeeCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends only; a single VBiTanfPayeeCargo or null is ignored, since only arrays of this type
	 * pass the check.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VBiTanfPayeeCargo[])
		{
			VBiTanfPayeeCargo[] cbArray = (VBiTanfPayeeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * An empty collection gives a zero-length array; the array is new on each call, but the cargos
	 * in it are the ones held by this collection.
	 */
	public VBiTanfPayeeCargo[] getResults()
	{
		VBiTanfPayeeCargo[] cbArray = new VBiTanfPayeeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VBiTanfPayeeCargo getResults(int idx)
	{
		return (VBiTanfPayeeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VBiTanfPayeeCargo[])
		{
			return (VBiTanfPayeeCargo[]) obj;
		}
		else if (obj instanceof VBiTanfPayeeCargo)
		{
			VBiTanfPayeeCargo[] cargos = { (VBiTanfPayeeCargo) obj };
			return cargos;
		}
		return null;
	}
}
