/*
 * Holds SeUserRepAssignmentsCargo rows in the inherited list and reads and writes them either as
 * arrays or through the first row. setResults swaps in a new set of rows, setGenericResults
 * appends, and getResults copies them out. getCargo creates a default first row on demand, so the
 * list can grow without an explicit add; setCargo overwrites that row or supplies it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.SeUserRepAssignmentsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds SeUserRepAssignmentsCargo rows of SE_USER_REP_ASSIGNMENTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class SeUserRepAssignmentsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.SeUserRepAssignments";
	}

	public SeUserRepAssignmentsCollection()
	{
		super();
	}

	public SeUserRepAssignmentsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "SeUserRepAssignments:";
	}

	/**
	 * An empty list first receives a new default cargo; calling this on a fresh collection
	 * therefore changes its size from 0 to 1.
	 */
	public SeUserRepAssignmentsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new SeUserRepAssignmentsCargo());
		}
		return (SeUserRepAssignmentsCargo) this.get(0);
	}

	/**
	 * When rows exist only position 0 is overwritten, so 4 rows stay 4; an empty list gets the
	 * cargo appended instead.
	 */
	public void setCargo(SeUserRepAssignmentsCargo newCargo)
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
		this.setCargo((SeUserRepAssignmentsCargo) cargo);
	}

	/**
	 * Clears and then appends in array order, so index i of the array becomes row i; an empty
	 * array empties the collection.
	 */
	public void setResults(SeUserRepAssignmentsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Replaces one row in place and, unlike the array overload, keeps every other row.
	 */
	public void setResults(int idx, SeUserRepAssignmentsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof SeUserRepAssignmentsCargo[])
		{
			SeUserRepAssignmentsCargo[] cbArray = (SeUserRepAssignmentsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array has one slot per row so toArray fills it directly; 0 rows give a zero-length
	 * array.
	 */
	public SeUserRepAssignmentsCargo[] getResults()
	{
		SeUserRepAssignmentsCargo[] cbArray = new SeUserRepAssignmentsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public SeUserRepAssignmentsCargo getResults(int idx)
	{
		return (SeUserRepAssignmentsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof SeUserRepAssignmentsCargo[])
		{
			return (SeUserRepAssignmentsCargo[]) obj;
		}
		else if (obj instanceof SeUserRepAssignmentsCargo)
		{
			SeUserRepAssignmentsCargo[] cargos = { (SeUserRepAssignmentsCargo) obj };
			return cargos;
		}
		return null;
	}
}
