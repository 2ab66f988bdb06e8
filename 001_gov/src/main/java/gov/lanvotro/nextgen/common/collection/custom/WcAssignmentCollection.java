/*
 * Stores WcAssignmentCargo rows in the inherited list and moves them in and out as typed arrays,
 * individual positions, or one current cargo. setResults clears and reloads, whereas
 * setGenericResults appends. getResults copies the rows into a new array or returns one cast row.
 * The current cargo shares position 0 with the row list, so setCargo overwrites the first row and
 * getCargo creates one when the collection is empty.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WcAssignmentCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds WcAssignmentCargo rows of WC_ASSIGNMENT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class WcAssignmentCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.WcAssignment";
	}

	public WcAssignmentCollection()
	{
		super();
	}

	public WcAssignmentCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "WcAssignment:";
	}

	public WcAssignmentCargo getCargo()
	{
		// On an empty collection a new blank cargo is stored before it is read, so the size
		// becomes 1.
		if (this.size() == 0)
		{
			this.add(new WcAssignmentCargo());
		}
		return (WcAssignmentCargo) this.get(0);
	}

	public void setCargo(WcAssignmentCargo newCargo)
	{
		// Appends when nothing is held, and otherwise replaces only index 0. For example, 2 rows
		// stay 2 rows, with a new first element.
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
		this.setCargo((WcAssignmentCargo) cargo);
	}

	public void setResults(WcAssignmentCargo[] cbArray)
	{
		// Prior contents are cleared before copying, so the collection ends up holding exactly the
		// given array.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, WcAssignmentCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends the rows of a matching array after the existing rows. A null argument or a
		// different type leaves the collection unchanged.
		if (obj instanceof WcAssignmentCargo[])
		{
			WcAssignmentCargo[] cbArray = (WcAssignmentCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public WcAssignmentCargo[] getResults()
	{
		WcAssignmentCargo[] cbArray = new WcAssignmentCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public WcAssignmentCargo getResults(int idx)
	{
		return (WcAssignmentCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof WcAssignmentCargo[])
		{
			// A typed array is returned as the same object, and a single cargo is wrapped below.
			return (WcAssignmentCargo[]) obj;
		}
		else if (obj instanceof WcAssignmentCargo)
		{
			WcAssignmentCargo[] cargos = { (WcAssignmentCargo) obj };
			return cargos;
		}
		return null;
	}
}
