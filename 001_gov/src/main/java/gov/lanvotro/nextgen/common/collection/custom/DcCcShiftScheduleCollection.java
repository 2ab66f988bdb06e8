/*
 * Exposes the framework collection as a list of DcCcShiftScheduleCargo. Index 0 works as the
 * single current record, and the result methods load or export the full list. Typed accessors cast
 * each element they return.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcCcShiftScheduleCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcCcShiftScheduleCargo rows of DC_CC_SHIFT_SCHEDULE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcCcShiftScheduleCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcCcShiftSchedule";
	}

	public DcCcShiftScheduleCollection()
	{
		super();
	}

	public DcCcShiftScheduleCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcCcShiftSchedule:";
	}

	public DcCcShiftScheduleCargo getCargo()
	{
		// Guarantees an element at index 0 by adding a blank cargo when none exists. The returned
		// object is the stored one, so changes to it are visible through later reads.
		if (this.size() == 0)
		{
			this.add(new DcCcShiftScheduleCargo());
		}
		return (DcCcShiftScheduleCargo) this.get(0);
	}

	public void setCargo(DcCcShiftScheduleCargo newCargo)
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
		// A cargo of the wrong subtype fails at this cast with ClassCastException. setCargo is
		// never reached in that case.
		this.setCargo((DcCcShiftScheduleCargo) cargo);
	}

	public void setResults(DcCcShiftScheduleCargo[] cbArray)
	{
		// The clear runs first, so earlier rows never survive a call. Afterwards the collection
		// has as many rows as the array has elements.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcCcShiftScheduleCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds on top of existing rows with no clear. Calling it twice with the same 2-element
		// array leaves 4 rows.
		if (obj instanceof DcCcShiftScheduleCargo[])
		{
			DcCcShiftScheduleCargo[] cbArray = (DcCcShiftScheduleCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcCcShiftScheduleCargo[] getResults()
	{
		DcCcShiftScheduleCargo[] cbArray = new DcCcShiftScheduleCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcCcShiftScheduleCargo getResults(int idx)
	{
		return (DcCcShiftScheduleCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Produces an array form of the input without touching the collection. Null and unrelated
		// types give null.
		if (obj instanceof DcCcShiftScheduleCargo[])
		{
			return (DcCcShiftScheduleCargo[]) obj;
		}
		else if (obj instanceof DcCcShiftScheduleCargo)
		{
			DcCcShiftScheduleCargo[] cargos = { (DcCcShiftScheduleCargo) obj };
			return cargos;
		}
		return null;
	}
}
