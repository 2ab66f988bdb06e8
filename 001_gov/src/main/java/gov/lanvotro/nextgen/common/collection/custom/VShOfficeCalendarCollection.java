/*
 * Types an AbstractCollectionImpl for VShOfficeCalendarCargo objects: setResults and
 * setGenericResults load rows, getResults reads them back, and getCargo with setCargo handle the
 * first row as the single record.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VShOfficeCalendarCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VShOfficeCalendarCargo rows of V_SH_OFFICE_CALENDAR. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VShOfficeCalendarCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VShOfficeCalendar";
	}

	public VShOfficeCalendarCollection()
	{
		super();
	}

	public VShOfficeCalendarCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VShOfficeCalendar:";
	}

	public VShOfficeCalendarCargo getCargo()
	{
		// Reading creates state here: an empty collection gets a blank cargo appended, so size
		// moves from 0 to 1 and later calls return that object.
		if (this.size() == 0)
		{
			this.add(new VShOfficeCalendarCargo());
		}
		return (VShOfficeCalendarCargo) this.get(0);
	}

	public void setCargo(VShOfficeCalendarCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only the first row is overwritten; later rows are kept.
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
		this.setCargo((VShOfficeCalendarCargo) cargo);
	}

	public void setResults(VShOfficeCalendarCargo[] cbArray)
	{
		// Prior rows are removed before the array is copied in order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VShOfficeCalendarCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds to whatever is already held, so 2 rows plus a 3-element array give 5; other
		// argument types and null are ignored.
		if (obj instanceof VShOfficeCalendarCargo[])
		{
			VShOfficeCalendarCargo[] cbArray = (VShOfficeCalendarCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VShOfficeCalendarCargo[] getResults()
	{
		VShOfficeCalendarCargo[] cbArray = new VShOfficeCalendarCargo[this.size()];
		// The toArray result is ignored and cbArray, sized to the current count, is returned; with
		// no rows it has length 0.
		this.toArray(cbArray);
		return cbArray;
	}

	public VShOfficeCalendarCargo getResults(int idx)
	{
		return (VShOfficeCalendarCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// The collection itself is untouched: an array returns as is, one cargo returns wrapped in
		// a one-element array, and anything else returns null.
		if (obj instanceof VShOfficeCalendarCargo[])
		{
			return (VShOfficeCalendarCargo[]) obj;
		}
		else if (obj instanceof VShOfficeCalendarCargo)
		{
			VShOfficeCalendarCargo[] cargos = { (VShOfficeCalendarCargo) obj };
			return cargos;
		}
		return null;
	}
}
