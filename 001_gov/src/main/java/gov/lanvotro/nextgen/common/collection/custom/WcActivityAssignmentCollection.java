/*
 * Keeps WcActivityAssignmentCargo rows in the inherited list and exposes them as typed arrays,
 * indexed rows, or a single current cargo. setResults replaces all contents, and setGenericResults
 * appends to them. getResults hands rows back either individually or in a new array sized to the
 * current count. getCargo and setCargo read and overwrite the first list element, so on an empty
 * collection getCargo first inserts a blank cargo there.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignmentCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds WcActivityAssignmentCargo rows of WC_ACTIVITY_ASSIGNMENT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class WcActivityAssignmentCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.WcActivityAssignment";
	}

	public WcActivityAssignmentCollection()
	{
		super();
	}

	public WcActivityAssignmentCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "WcActivityAssignment:";
	}

	public WcActivityAssignmentCargo getCargo()
	{
		// Adding the blank cargo before get(0) means an empty collection never throws here, but
		// its size becomes 1.
		if (this.size() == 0)
		{
			this.add(new WcActivityAssignmentCargo());
		}
		return (WcActivityAssignmentCargo) this.get(0);
	}

	public void setCargo(WcActivityAssignmentCargo newCargo)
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
		// The abstract cargo is cast to this row type, so any other cargo type throws
		// ClassCastException.
		this.setCargo((WcActivityAssignmentCargo) cargo);
	}

	public void setResults(WcActivityAssignmentCargo[] cbArray)
	{
		// This is a full replacement: the list is cleared, then refilled in array order, with null
		// elements kept as they are.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, WcActivityAssignmentCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults, nothing is cleared, so rows accumulate across calls. Arguments of any
		// other type are ignored.
		if (obj instanceof WcActivityAssignmentCargo[])
		{
			WcActivityAssignmentCargo[] cbArray = (WcActivityAssignmentCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public WcActivityAssignmentCargo[] getResults()
	{
		// Sizing the array to size() means that toArray fills it directly and an empty collection
		// returns a zero-length array.
		WcActivityAssignmentCargo[] cbArray = new WcActivityAssignmentCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public WcActivityAssignmentCargo getResults(int idx)
	{
		return (WcActivityAssignmentCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof WcActivityAssignmentCargo[])
		{
			return (WcActivityAssignmentCargo[]) obj;
		}
		else if (obj instanceof WcActivityAssignmentCargo)
		{
			WcActivityAssignmentCargo[] cargos = { (WcActivityAssignmentCargo) obj };
			return cargos;
		}
		return null;
	}
}
