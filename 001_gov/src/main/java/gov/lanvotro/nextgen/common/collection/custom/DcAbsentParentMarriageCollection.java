/*
 * Loads DcAbsentParentMarriageCargo objects from arrays, hands them back as a typed array, and
 * lets code that only knows AbstractCargo read or replace the first one.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentMarriageCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcAbsentParentMarriageCargo rows of DC_ABSENT_PARENT_MARRIAGE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcAbsentParentMarriageCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentMarriage";
	}

	public DcAbsentParentMarriageCollection()
	{
		super();
	}

	public DcAbsentParentMarriageCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcAbsentParentMarriage:";
	}

	/**
	 * An empty collection gets a default cargo added first; for example, size 0 becomes 1 and that
	 * new cargo is returned.
	 */
	public DcAbsentParentMarriageCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcAbsentParentMarriageCargo());
		}
		return (DcAbsentParentMarriageCargo) this.get(0);
	}

	/**
	 * With no rows the cargo is appended; with rows present it replaces index 0 only, keeping the
	 * count.
	 */
	public void setCargo(DcAbsentParentMarriageCargo newCargo)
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

	/**
	 * Delegates to getCargo, so it carries the same add-on-empty side effect.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcAbsentParentMarriageCargo) cargo);
	}

	public void setResults(DcAbsentParentMarriageCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcAbsentParentMarriageCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcAbsentParentMarriageCargo[])
		{
			DcAbsentParentMarriageCargo[] cbArray = (DcAbsentParentMarriageCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * An array of exactly the current size is handed to toArray, whose return value is ignored; an
	 * empty collection yields a zero-length array.
	 */
	public DcAbsentParentMarriageCargo[] getResults()
	{
		DcAbsentParentMarriageCargo[] cbArray = new DcAbsentParentMarriageCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcAbsentParentMarriageCargo getResults(int idx)
	{
		return (DcAbsentParentMarriageCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Works only on its argument: an array returns as the same instance, a single cargo becomes a
	 * one-element array, and anything else yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcAbsentParentMarriageCargo[])
		{
			return (DcAbsentParentMarriageCargo[]) obj;
		}
		else if (obj instanceof DcAbsentParentMarriageCargo)
		{
			DcAbsentParentMarriageCargo[] cargos = { (DcAbsentParentMarriageCargo) obj };
			return cargos;
		}
		return null;
	}
}
