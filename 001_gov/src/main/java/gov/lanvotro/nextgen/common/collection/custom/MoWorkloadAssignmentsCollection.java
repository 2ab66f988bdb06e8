/*
 * Keeps MoWorkloadAssignmentsCargo objects in the base collection. They can be loaded from arrays,
 * read back by index or as a typed array, and treated as one cargo at position 0.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoWorkloadAssignmentsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoWorkloadAssignmentsCargo rows of MO_WORKLOAD_ASSIGNMENTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoWorkloadAssignmentsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoWorkloadAssignments";
	}

	public MoWorkloadAssignmentsCollection()
	{
		super();
	}

	public MoWorkloadAssignmentsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoWorkloadAssignments:";
	}

	/**
	 * On an empty collection a new empty cargo is added first, so the size becomes 1 and the same
	 * object comes back on the next call.
	 */
	public MoWorkloadAssignmentsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new MoWorkloadAssignmentsCargo());
		}
		return (MoWorkloadAssignmentsCargo) this.get(0);
	}

	/**
	 * Replaces or adds position 0: an empty collection gains one row, otherwise the first row is
	 * swapped and the rest are kept.
	 */
	public void setCargo(MoWorkloadAssignmentsCargo newCargo)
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
		this.setCargo((MoWorkloadAssignmentsCargo) cargo);
	}

	/**
	 * clear discards prior rows before the array is copied in element by element.
	 */
	public void setResults(MoWorkloadAssignmentsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoWorkloadAssignmentsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Accumulates across calls: passing the same two-element array twice adds four rows.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof MoWorkloadAssignmentsCargo[])
		{
			MoWorkloadAssignmentsCargo[] cbArray = (MoWorkloadAssignmentsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoWorkloadAssignmentsCargo[] getResults()
	{
		MoWorkloadAssignmentsCargo[] cbArray = new MoWorkloadAssignmentsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public MoWorkloadAssignmentsCargo getResults(int idx)
	{
		return (MoWorkloadAssignmentsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns a cargo array without storing anything. Arrays come back by reference, single cargos
	 * are wrapped, and other input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof MoWorkloadAssignmentsCargo[])
		{
			return (MoWorkloadAssignmentsCargo[]) obj;
		}
		else if (obj instanceof MoWorkloadAssignmentsCargo)
		{
			MoWorkloadAssignmentsCargo[] cargos = { (MoWorkloadAssignmentsCargo) obj };
			return cargos;
		}
		return null;
	}
}
