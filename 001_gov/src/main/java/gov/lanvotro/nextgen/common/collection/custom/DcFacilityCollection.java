/*
 * Typed DcFacilityCargo wrapper over the inherited collection. Position 0 serves single-row
 * callers through getCargo and setCargo, created on demand when empty. setResults replaces the
 * rows, setGenericResults appends to them, and getResults returns them as an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcFacilityCargo rows of DC_FACILITY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcFacilityCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcFacility";
	}

	public DcFacilityCollection()
	{
		super();
	}

	public DcFacilityCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcFacility:";
	}

	/**
	 * An empty collection is given an empty cargo here, so the returned cargo is never null unless
	 * null was stored.
	 */
	public DcFacilityCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcFacilityCargo());
		}
		return (DcFacilityCargo) this.get(0);
	}

	/**
	 * With existing rows only the first is swapped, and the count stays the same.
	 */
	public void setCargo(DcFacilityCargo newCargo)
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
	 * Any cargo other than DcFacilityCargo fails the cast with ClassCastException.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcFacilityCargo) cargo);
	}

	/**
	 * Replaces the contents with the array in order; a null array throws after the rows are
	 * cleared.
	 */
	public void setResults(DcFacilityCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcFacilityCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * No clear: two calls with a three-element array leave six rows.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcFacilityCargo[])
		{
			DcFacilityCargo[] cbArray = (DcFacilityCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcFacilityCargo[] getResults()
	{
		DcFacilityCargo[] cbArray = new DcFacilityCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcFacilityCargo getResults(int idx)
	{
		return (DcFacilityCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * The array case returns the caller's object as is; a single cargo becomes a one-element
	 * array, and anything else null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcFacilityCargo[])
		{
			return (DcFacilityCargo[]) obj;
		}
		else if (obj instanceof DcFacilityCargo)
		{
			DcFacilityCargo[] cargos = { (DcFacilityCargo) obj };
			return cargos;
		}
		return null;
	}
}
