/*
 * Collects VWorcPersonAssignmentCargo rows in the inherited list and exchanges them as typed
 * arrays, indexed rows, or one current cargo. Loading with setResults discards the previous rows,
 * while setGenericResults keeps them and appends. getResults returns either one cast row or a new
 * array holding all rows. The single-cargo methods act on the first list element, so they see and
 * change the same data as the row methods.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VWorcPersonAssignmentCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VWorcPersonAssignmentCargo rows of V_WORC_PERSON_ASSIGNMENT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VWorcPersonAssignmentCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VWorcPersonAssignment";
	}

	public VWorcPersonAssignmentCollection()
	{
		super();
	}

	public VWorcPersonAssignmentCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VWorcPersonAssignment:";
	}

	public VWorcPersonAssignmentCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VWorcPersonAssignmentCargo());
		}
		return (VWorcPersonAssignmentCargo) this.get(0);
	}

	public void setCargo(VWorcPersonAssignmentCargo newCargo)
	{
		// With no rows present the cargo is appended. Otherwise it replaces element 0, so a
		// collection of 3 still holds 3 rows afterwards.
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
		this.setCargo((VWorcPersonAssignmentCargo) cargo);
	}

	public void setResults(VWorcPersonAssignmentCargo[] cbArray)
	{
		// The collection is emptied first, so afterwards it holds exactly the array's elements in
		// array order, with any nulls kept.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VWorcPersonAssignmentCargo cb)
	{
		// This replaces an existing position through the inherited set rather than appending. Use
		// setResults with an array or setGenericResults to add rows.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds rows only for an array of this cargo type, on top of whatever is already held.
		// Anything else, including null, changes nothing.
		if (obj instanceof VWorcPersonAssignmentCargo[])
		{
			VWorcPersonAssignmentCargo[] cbArray = (VWorcPersonAssignmentCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VWorcPersonAssignmentCargo[] getResults()
	{
		// The array length equals the current size, so toArray fills this same array, which is
		// then returned. An empty collection gives a zero-length array.
		VWorcPersonAssignmentCargo[] cbArray = new VWorcPersonAssignmentCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VWorcPersonAssignmentCargo getResults(int idx)
	{
		return (VWorcPersonAssignmentCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VWorcPersonAssignmentCargo[])
		{
			return (VWorcPersonAssignmentCargo[]) obj;
		}
		else if (obj instanceof VWorcPersonAssignmentCargo)
		{
			VWorcPersonAssignmentCargo[] cargos = { (VWorcPersonAssignmentCargo) obj };
			return cargos;
		}
		return null;
	}
}
