/*
 * Keeps an ordered list of VPtAttendanceSearchCargo rows and converts it to and from typed arrays,
 * a generic Object and the framework's AbstractCargo form. The inherited list is the only state,
 * so every method reads or rewrites it. The getCargo pair treats the first row as a default that
 * is created when first needed.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VPtAttendanceSearchCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VPtAttendanceSearchCargo rows of V_PT_ATTENDANCE_SEARCH. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VPtAttendanceSearchCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VPtAttendanceSearch";
	}

	public VPtAttendanceSearchCollection()
	{
		super();
	}

	public VPtAttendanceSearchCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VPtAttendanceSearch:";
	}

	public VPtAttendanceSearchCargo getCargo()
	{
		// An empty list gets a fresh default cargo first, so repeated calls return the same
		// instance rather than failing on get(0).
		if (this.size() == 0)
		{
			this.add(new VPtAttendanceSearchCargo());
		}
		return (VPtAttendanceSearchCargo) this.get(0);
	}

	public void setCargo(VPtAttendanceSearchCargo newCargo)
	{
		// With no rows the cargo is appended; otherwise only position 0 is replaced, so a list of
		// 3 rows still holds 3 afterwards.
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
		this.setCargo((VPtAttendanceSearchCargo) cargo);
	}

	public void setResults(VPtAttendanceSearchCargo[] cbArray)
	{
		// Clearing first makes this a full replacement: 2 existing rows and an array of 3 leave
		// exactly 3.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VPtAttendanceSearchCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults this appends without clearing, so 2 rows plus an array of 3 give 5;
		// any other object is ignored.
		if (obj instanceof VPtAttendanceSearchCargo[])
		{
			VPtAttendanceSearchCargo[] cbArray = (VPtAttendanceSearchCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VPtAttendanceSearchCargo[] getResults()
	{
		VPtAttendanceSearchCargo[] cbArray = new VPtAttendanceSearchCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VPtAttendanceSearchCargo getResults(int idx)
	{
		return (VPtAttendanceSearchCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array comes back as the same reference, a single cargo is wrapped in a one-element
		// array, and anything else, null included, yields null.
		if (obj instanceof VPtAttendanceSearchCargo[])
		{
			return (VPtAttendanceSearchCargo[]) obj;
		}
		else if (obj instanceof VPtAttendanceSearchCargo)
		{
			VPtAttendanceSearchCargo[] cargos = { (VPtAttendanceSearchCargo) obj };
			return cargos;
		}
		return null;
	}
}
