/*
 * Stores SeUserAssignmentsCargo rows in the inherited list, the only state its methods share.
 * Arrays enter through setResults, which clears first, or setGenericResults, which appends, and
 * leave through getResults whole or by index. getCargo, setCargo and the AbstractCargo forms built
 * on them work on the first row, creating a default one when the list is empty.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.SeUserAssignmentsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds SeUserAssignmentsCargo rows of SE_USER_ASSIGNMENTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class SeUserAssignmentsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.SeUserAssignments";
	}

	public SeUserAssignmentsCollection()
	{
		super();
	}

	public SeUserAssignmentsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "SeUserAssignments:";
	}

	/**
	 * Because an empty list gets a default cargo here, calling this before setGenericResults
	 * leaves that default at position 0 with the appended rows after it.
	 */
	public SeUserAssignmentsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new SeUserAssignmentsCargo());
		}
		return (SeUserAssignmentsCargo) this.get(0);
	}

	public void setCargo(SeUserAssignmentsCargo newCargo)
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
		this.setCargo((SeUserAssignmentsCargo) cargo);
	}

	/**
	 * A null array throws NullPointerException at cbArray.length only after the list has already
	 * been cleared, so the old rows are lost either way.
	 */
	public void setResults(SeUserAssignmentsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, SeUserAssignmentsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof SeUserAssignmentsCargo[])
		{
			SeUserAssignmentsCargo[] cbArray = (SeUserAssignmentsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public SeUserAssignmentsCargo[] getResults()
	{
		SeUserAssignmentsCargo[] cbArray = new SeUserAssignmentsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	/**
	 * Casts the stored element, so a row of another type at that index throws ClassCastException,
	 * and a null row comes back as null.
	 */
	public SeUserAssignmentsCargo getResults(int idx)
	{
		return (SeUserAssignmentsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves the collection unchanged: a matching array is returned without copying, a single
	 * cargo becomes a one-element array, and any other input, null included, gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof SeUserAssignmentsCargo[])
		{
			return (SeUserAssignmentsCargo[]) obj;
		}
		else if (obj instanceof SeUserAssignmentsCargo)
		{
			SeUserAssignmentsCargo[] cargos = { (SeUserAssignmentsCargo) obj };
			return cargos;
		}
		return null;
	}
}
