/*
 * Holds SePageAssignmentsCargo rows for the framework collection API; whole arrays move in through
 * setResults or setGenericResults and out through getResults, while getCargo and setCargo, reused
 * by the AbstractCargo bridge methods, work on one record.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.SePageAssignmentsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds SePageAssignmentsCargo rows of SE_PAGE_ASSIGNMENTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class SePageAssignmentsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.SePageAssignments";
	}

	public SePageAssignmentsCollection()
	{
		super();
	}

	public SePageAssignmentsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		// Label only; row contents are not included.
		return "SePageAssignments:";
	}

	public SePageAssignmentsCargo getCargo()
	{
		// get(0) needs a row, so an empty collection first gains a new empty cargo that stays.
		if (this.size() == 0)
		{
			this.add(new SePageAssignmentsCargo());
		}
		return (SePageAssignmentsCargo) this.get(0);
	}

	public void setCargo(SePageAssignmentsCargo newCargo)
	{
		// Position 0 is overwritten when present; otherwise the cargo becomes the only row.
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
		this.setCargo((SePageAssignmentsCargo) cargo);
	}

	public void setResults(SePageAssignmentsCargo[] cbArray)
	{
		// Earlier rows are removed first, so [a, b] loaded with [c, d, e] ends as [c, d, e].
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, SePageAssignmentsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Anything other than a SePageAssignmentsCargo array is ignored; matching rows are added
		// after existing ones.
		if (obj instanceof SePageAssignmentsCargo[])
		{
			SePageAssignmentsCargo[] cbArray = (SePageAssignmentsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public SePageAssignmentsCargo[] getResults()
	{
		SePageAssignmentsCargo[] cbArray = new SePageAssignmentsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public SePageAssignmentsCargo getResults(int idx)
	{
		return (SePageAssignmentsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Returns the passed array itself, a new one-element array for a lone cargo, or null.
		if (obj instanceof SePageAssignmentsCargo[])
		{
			return (SePageAssignmentsCargo[]) obj;
		}
		else if (obj instanceof SePageAssignmentsCargo)
		{
			SePageAssignmentsCargo[] cargos = { (SePageAssignmentsCargo) obj };
			return cargos;
		}
		return null;
	}
}
