/*
 * Adapts the framework collection to DcCcNeedsScheduleCargo. One record can be read or replaced at
 * index 0, and query results can be loaded or exported as a typed array. Each typed read casts, so
 * other element types fail at that point.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcCcNeedsScheduleCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcCcNeedsScheduleCargo rows of DC_CC_NEEDS_SCHEDULE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcCcNeedsScheduleCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcCcNeedsSchedule";
	}

	public DcCcNeedsScheduleCollection()
	{
		super();
	}

	public DcCcNeedsScheduleCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcCcNeedsSchedule:";
	}

	public DcCcNeedsScheduleCargo getCargo()
	{
		if (this.size() == 0)
		{
			// An empty collection gets a fresh blank cargo here. A read therefore has the side
			// effect of adding a row.
			this.add(new DcCcNeedsScheduleCargo());
		}
		return (DcCcNeedsScheduleCargo) this.get(0);
	}

	public void setCargo(DcCcNeedsScheduleCargo newCargo)
	{
		if (this.size() == 0)
		{
			// Size 0 means there is no index 0 to set yet, so the cargo is added instead. With
			// rows present, only the first is swapped.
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
		// Casting makes a mismatched cargo type throw ClassCastException before anything is
		// stored.
		this.setCargo((DcCcNeedsScheduleCargo) cargo);
	}

	public void setResults(DcCcNeedsScheduleCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcCcNeedsScheduleCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends to whatever is already held rather than replacing it. Any argument that is not a
		// DcCcNeedsScheduleCargo array is ignored.
		if (obj instanceof DcCcNeedsScheduleCargo[])
		{
			DcCcNeedsScheduleCargo[] cbArray = (DcCcNeedsScheduleCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcCcNeedsScheduleCargo[] getResults()
	{
		DcCcNeedsScheduleCargo[] cbArray = new DcCcNeedsScheduleCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcCcNeedsScheduleCargo getResults(int idx)
	{
		return (DcCcNeedsScheduleCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Wraps one cargo as a one-element array and returns arrays as they are. Any other input
		// yields null.
		if (obj instanceof DcCcNeedsScheduleCargo[])
		{
			return (DcCcNeedsScheduleCargo[]) obj;
		}
		else if (obj instanceof DcCcNeedsScheduleCargo)
		{
			DcCcNeedsScheduleCargo[] cargos = { (DcCcNeedsScheduleCargo) obj };
			return cargos;
		}
		return null;
	}
}
