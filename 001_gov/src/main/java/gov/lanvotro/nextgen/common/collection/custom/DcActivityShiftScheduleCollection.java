/*
 * Wraps the parent's indexed storage for DcActivityShiftScheduleCargo objects: setResults replaces
 * it from an array, setGenericResults appends to it, getResults copies it out, and the
 * single-cargo methods work on index 0.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcActivityShiftScheduleCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcActivityShiftScheduleCargo rows of DC_ACTIVITY_SHIFT_SCHEDULE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcActivityShiftScheduleCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcActivityShiftSchedule";
	}

	public DcActivityShiftScheduleCollection()
	{
		super();
	}

	public DcActivityShiftScheduleCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcActivityShiftSchedule:";
	}

	/**
	 * If nothing is stored, a default cargo is added before index 0 is read, so the size becomes
	 * 1.
	 */
	public DcActivityShiftScheduleCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcActivityShiftScheduleCargo());
		}
		return (DcActivityShiftScheduleCargo) this.get(0);
	}

	/**
	 * Replaces index 0 when rows exist and appends only when empty, leaving later rows intact.
	 */
	public void setCargo(DcActivityShiftScheduleCargo newCargo)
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
	 * The cast throws ClassCastException for a cargo of another type, so no row changes.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcActivityShiftScheduleCargo) cargo);
	}

	public void setResults(DcActivityShiftScheduleCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcActivityShiftScheduleCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcActivityShiftScheduleCargo[])
		{
			DcActivityShiftScheduleCargo[] cbArray = (DcActivityShiftScheduleCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Sized to the current count; toArray's return value is ignored, so the result relies on the
	 * passed array being filled.
	 */
	public DcActivityShiftScheduleCargo[] getResults()
	{
		DcActivityShiftScheduleCargo[] cbArray = new DcActivityShiftScheduleCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcActivityShiftScheduleCargo getResults(int idx)
	{
		return (DcActivityShiftScheduleCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Touches no stored rows: arrays return as they are, a single cargo is wrapped in a
	 * one-element array, and anything else yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcActivityShiftScheduleCargo[])
		{
			return (DcActivityShiftScheduleCargo[]) obj;
		}
		else if (obj instanceof DcActivityShiftScheduleCargo)
		{
			DcActivityShiftScheduleCargo[] cargos = { (DcActivityShiftScheduleCargo) obj };
			return cargos;
		}
		return null;
	}
}
