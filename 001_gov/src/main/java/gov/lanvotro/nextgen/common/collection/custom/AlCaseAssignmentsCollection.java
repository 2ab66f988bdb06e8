/*
 * Stores AlCaseAssignmentsCargo objects in insertion order over the framework collection base.
 * Single-cargo access goes through slot zero and whole-list access through the setResults and
 * getResults overloads. Untyped input goes through setGenericResults and getRemoteCargos, which
 * act only on matching types.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.AlCaseAssignmentsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds AlCaseAssignmentsCargo rows of AL_CASE_ASSIGNMENTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class AlCaseAssignmentsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.AlCaseAssignments";
	}

	public AlCaseAssignmentsCollection()
	{
		super();
	}

	public AlCaseAssignmentsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "AlCaseAssignments:";
	}

	public AlCaseAssignmentsCargo getCargo()
	{
		// Reading an empty collection first stores a blank cargo, so getResultsSize goes from 0 to
		// 1 after this call.
		if (this.size() == 0)
		{
			this.add(new AlCaseAssignmentsCargo());
		}
		return (AlCaseAssignmentsCargo) this.get(0);
	}

	public void setCargo(AlCaseAssignmentsCargo newCargo)
	{
		// With rows already present, only slot zero is swapped; 3 rows stay 3.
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
		this.setCargo((AlCaseAssignmentsCargo) cargo);
	}

	public void setResults(AlCaseAssignmentsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, AlCaseAssignmentsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends rather than replaces; null and non-array input fail instanceof and leave the
		// list unchanged.
		if (obj instanceof AlCaseAssignmentsCargo[])
		{
			AlCaseAssignmentsCargo[] cbArray = (AlCaseAssignmentsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public AlCaseAssignmentsCargo[] getResults()
	{
		AlCaseAssignmentsCargo[] cbArray = new AlCaseAssignmentsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public AlCaseAssignmentsCargo getResults(int idx)
	{
		// There is no lazy creation here, unlike getCargo; the cast expects every stored row to be
		// an AlCaseAssignmentsCargo.
		return (AlCaseAssignmentsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Arrays of this type pass through unchanged, a single cargo is wrapped in a one-element
		// array, and other input returns null.
		if (obj instanceof AlCaseAssignmentsCargo[])
		{
			return (AlCaseAssignmentsCargo[]) obj;
		}
		else if (obj instanceof AlCaseAssignmentsCargo)
		{
			AlCaseAssignmentsCargo[] cargos = { (AlCaseAssignmentsCargo) obj };
			return cargos;
		}
		return null;
	}
}
