/*
 * Casts AbstractCollectionImpl's list to ShUnitScheduleCargo and lets callers use it as one record
 * or as many. getCargo and setCargo, with their AbstractCargo bridges, keep the record at position
 * 0. setResults, setGenericResults and getResults treat the list as a result set. Both views share
 * the list, so a record set through setCargo becomes the first entry of getResults.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ShUnitScheduleCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ShUnitScheduleCargo rows of SH_UNIT_SCHEDULE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ShUnitScheduleCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ShUnitSchedule";
	}

	public ShUnitScheduleCollection()
	{
		super();
	}

	public ShUnitScheduleCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ShUnitSchedule:";
	}

	public ShUnitScheduleCargo getCargo()
	{
		// Fills an empty list with a blank cargo so position 0 always exists before it is read.
		if (this.size() == 0)
		{
			this.add(new ShUnitScheduleCargo());
		}
		return (ShUnitScheduleCargo) this.get(0);
	}

	public void setCargo(ShUnitScheduleCargo newCargo)
	{
		// Appends on an empty list and otherwise replaces position 0; entries after it are kept.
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
		this.setCargo((ShUnitScheduleCargo) cargo);
	}

	public void setResults(ShUnitScheduleCargo[] cbArray)
	{
		// Old entries are removed first, so a list of 2 given a 3-element array ends with exactly
		// those 3.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ShUnitScheduleCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof ShUnitScheduleCargo[])
		{
			ShUnitScheduleCargo[] cbArray = (ShUnitScheduleCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public ShUnitScheduleCargo[] getResults()
	{
		ShUnitScheduleCargo[] cbArray = new ShUnitScheduleCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public ShUnitScheduleCargo getResults(int idx)
	{
		return (ShUnitScheduleCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Ignores the list: returns an array untouched, wraps a single cargo in a length-1 array,
		// or returns null for anything else.
		if (obj instanceof ShUnitScheduleCargo[])
		{
			return (ShUnitScheduleCargo[]) obj;
		}
		else if (obj instanceof ShUnitScheduleCargo)
		{
			ShUnitScheduleCargo[] cargos = { (ShUnitScheduleCargo) obj };
			return cargos;
		}
		return null;
	}
}
