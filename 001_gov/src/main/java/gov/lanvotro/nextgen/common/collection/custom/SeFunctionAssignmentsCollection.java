/*
 * Keeps SeFunctionAssignmentsCargo rows in the inherited collection and shares them two ways:
 * arrays through setResults, setGenericResults and getResults, and a single working record at
 * position 0 through getCargo and setCargo, which getAbstractCargo and setAbstractCargo call for
 * generic framework code.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.SeFunctionAssignmentsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds SeFunctionAssignmentsCargo rows of SE_FUNCTION_ASSIGNMENTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class SeFunctionAssignmentsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.SeFunctionAssignments";
	}

	public SeFunctionAssignmentsCollection()
	{
		super();
	}

	public SeFunctionAssignmentsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "SeFunctionAssignments:";
	}

	public SeFunctionAssignmentsCargo getCargo()
	{
		// The first read on an empty collection creates the row, so the size is 1 afterwards.
		if (this.size() == 0)
		{
			this.add(new SeFunctionAssignmentsCargo());
		}
		return (SeFunctionAssignmentsCargo) this.get(0);
	}

	public void setCargo(SeFunctionAssignmentsCargo newCargo)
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
		// Throws ClassCastException for any other cargo type, leaving existing rows as they were.
		this.setCargo((SeFunctionAssignmentsCargo) cargo);
	}

	public void setResults(SeFunctionAssignmentsCargo[] cbArray)
	{
		// Replacement, not merge: [a, b, c] loaded with [d] becomes [d].
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, SeFunctionAssignmentsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clear here: loading [b] into [a] gives [a, b], and non-matching input is skipped.
		if (obj instanceof SeFunctionAssignmentsCargo[])
		{
			SeFunctionAssignmentsCargo[] cbArray = (SeFunctionAssignmentsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public SeFunctionAssignmentsCargo[] getResults()
	{
		// Sized to size() so toArray fills it in place; zero rows give an empty array.
		SeFunctionAssignmentsCargo[] cbArray = new SeFunctionAssignmentsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public SeFunctionAssignmentsCargo getResults(int idx)
	{
		return (SeFunctionAssignmentsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array passes through uncopied, a single cargo is wrapped, and null comes back for
		// anything else, including null.
		if (obj instanceof SeFunctionAssignmentsCargo[])
		{
			return (SeFunctionAssignmentsCargo[]) obj;
		}
		else if (obj instanceof SeFunctionAssignmentsCargo)
		{
			SeFunctionAssignmentsCargo[] cargos = { (SeFunctionAssignmentsCargo) obj };
			return cargos;
		}
		return null;
	}
}
