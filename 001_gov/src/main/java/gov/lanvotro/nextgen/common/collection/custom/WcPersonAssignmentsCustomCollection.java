/*
 * Wraps WcPersonAssignmentsCustomCargo rows in an AbstractCollectionImpl so they can be handled as
 * one cargo, as an array or as AbstractCargo. Single-cargo calls read or write row 0. setResults
 * and setGenericResults bring arrays in, getResults and the indexed getter take rows out, and
 * getRemoteCargos only reshapes its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WcPersonAssignmentsCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds WcPersonAssignmentsCustomCargo rows of WC_PERSON_ASSIGNMENTS_CUSTOM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class WcPersonAssignmentsCustomCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.WcPersonAssignmentsCustom";
	}

	public WcPersonAssignmentsCustomCollection()
	{
		super();
	}

	public WcPersonAssignmentsCustomCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "WcPersonAssignmentsCustom:";
	}

	public WcPersonAssignmentsCustomCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new WcPersonAssignmentsCustomCargo());
		}
		return (WcPersonAssignmentsCustomCargo) this.get(0);
	}

	/**
	 * Writes to row 0 only. It appends when the collection is empty and otherwise replaces the
	 * first row, so the row count never drops.
	 */
	public void setCargo(WcPersonAssignmentsCustomCargo newCargo)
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
	 * Narrowing cast to WcPersonAssignmentsCustomCargo. Any other AbstractCargo subclass throws
	 * ClassCastException here.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((WcPersonAssignmentsCustomCargo) cargo);
	}

	public void setResults(WcPersonAssignmentsCustomCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, WcPersonAssignmentsCustomCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof WcPersonAssignmentsCustomCargo[])
		{
			WcPersonAssignmentsCustomCargo[] cbArray = (WcPersonAssignmentsCustomCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array has exactly size() slots, so toArray can fill it. An empty collection returns a
	 * zero-length array.
	 */
	public WcPersonAssignmentsCustomCargo[] getResults()
	{
		WcPersonAssignmentsCustomCargo[] cbArray = new WcPersonAssignmentsCustomCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public WcPersonAssignmentsCustomCargo getResults(int idx)
	{
		return (WcPersonAssignmentsCustomCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A cargo array is returned as the same object, not copied. A single cargo becomes a
	 * one-element array. Null or any other type returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof WcPersonAssignmentsCustomCargo[])
		{
			return (WcPersonAssignmentsCustomCargo[]) obj;
		}
		else if (obj instanceof WcPersonAssignmentsCustomCargo)
		{
			WcPersonAssignmentsCustomCargo[] cargos = { (WcPersonAssignmentsCustomCargo) obj };
			return cargos;
		}
		return null;
	}
}
