/*
 * Gives typed access to DcAbsentParentSupportCargo objects held by the parent store, moving them
 * in and out as arrays and treating the first entry as the single cargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentSupportCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcAbsentParentSupportCargo rows of DC_ABSENT_PARENT_SUPPORT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcAbsentParentSupportCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentSupport";
	}

	public DcAbsentParentSupportCollection()
	{
		super();
	}

	public DcAbsentParentSupportCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcAbsentParentSupport:";
	}

	/**
	 * Reading from an empty collection inserts a default cargo first, so the size becomes 1 as a
	 * side effect.
	 */
	public DcAbsentParentSupportCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcAbsentParentSupportCargo());
		}
		return (DcAbsentParentSupportCargo) this.get(0);
	}

	/**
	 * Replaces index 0 when any row exists and appends only when there is none, so the count grows
	 * only from 0 to 1.
	 */
	public void setCargo(DcAbsentParentSupportCargo newCargo)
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
		this.setCargo((DcAbsentParentSupportCargo) cargo);
	}

	/**
	 * Clears before adding, so calling it twice with the same array leaves one copy of each
	 * element, not two.
	 */
	public void setResults(DcAbsentParentSupportCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcAbsentParentSupportCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcAbsentParentSupportCargo[])
		{
			DcAbsentParentSupportCargo[] cbArray = (DcAbsentParentSupportCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The target array has exactly size() slots, and toArray's own return value is discarded.
	 */
	public DcAbsentParentSupportCargo[] getResults()
	{
		DcAbsentParentSupportCargo[] cbArray = new DcAbsentParentSupportCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcAbsentParentSupportCargo getResults(int idx)
	{
		return (DcAbsentParentSupportCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not touch the stored rows; it maps an array to itself, a single cargo to a one-element
	 * array, and anything else to null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcAbsentParentSupportCargo[])
		{
			return (DcAbsentParentSupportCargo[]) obj;
		}
		else if (obj instanceof DcAbsentParentSupportCargo)
		{
			DcAbsentParentSupportCargo[] cargos = { (DcAbsentParentSupportCargo) obj };
			return cargos;
		}
		return null;
	}
}
