/*
 * Holds CcRequestAssignmentsCargo rows in a framework collection that callers use as a list of
 * results or as one cargo at position 0. Full replacement, appending and single-index writes all
 * run through inherited size, add, get, set, clear and toArray calls.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CcRequestAssignmentsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CcRequestAssignmentsCargo rows of CC_REQUEST_ASSIGNMENTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CcRequestAssignmentsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CcRequestAssignments";
	}

	public CcRequestAssignmentsCollection()
	{
		super();
	}

	public CcRequestAssignmentsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CcRequestAssignments:";
	}

	public CcRequestAssignmentsCargo getCargo()
	{
		// Adds an empty cargo when there are no rows, so position 0 can be read and the caller's
		// edits land in the collection.
		if (this.size() == 0)
		{
			this.add(new CcRequestAssignmentsCargo());
		}
		return (CcRequestAssignmentsCargo) this.get(0);
	}

	public void setCargo(CcRequestAssignmentsCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Later rows stay in place; only the first is swapped.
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
		this.setCargo((CcRequestAssignmentsCargo) cargo);
	}

	public void setResults(CcRequestAssignmentsCargo[] cbArray)
	{
		this.clear();
		// Clearing before the copy means the rows afterwards mirror the array exactly, for example
		// three cargos give size 3.
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CcRequestAssignmentsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Append-only: a two-element array added to one row gives three rows; other types, null
		// among them, are skipped.
		if (obj instanceof CcRequestAssignmentsCargo[])
		{
			CcRequestAssignmentsCargo[] cbArray = (CcRequestAssignmentsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CcRequestAssignmentsCargo[] getResults()
	{
		CcRequestAssignmentsCargo[] cbArray = new CcRequestAssignmentsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CcRequestAssignmentsCargo getResults(int idx)
	{
		return (CcRequestAssignmentsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Wraps a single cargo into a one-element array and returns an array as the same
		// reference; other input yields null.
		if (obj instanceof CcRequestAssignmentsCargo[])
		{
			return (CcRequestAssignmentsCargo[]) obj;
		}
		else if (obj instanceof CcRequestAssignmentsCargo)
		{
			CcRequestAssignmentsCargo[] cargos = { (CcRequestAssignmentsCargo) obj };
			return cargos;
		}
		return null;
	}
}
