/*
 * Keeps special assignment cargo rows behind typed accessors on the inherited collection. getCargo
 * and setCargo read and write position 0 as the current record. setResults and getResults replace,
 * export or index the full list. The abstract-cargo pair casts and forwards to the single-record
 * methods. getRemoteCargos only repackages its argument as an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoSpecialAssignmentsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoSpecialAssignmentsCargo rows of MO_SPECIAL_ASSIGNMENTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoSpecialAssignmentsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoSpecialAssignments";
	}

	public MoSpecialAssignmentsCollection()
	{
		super();
	}

	public MoSpecialAssignmentsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoSpecialAssignments:";
	}

	public MoSpecialAssignmentsCargo getCargo()
	{
		// An empty collection receives a blank cargo before the read, so getResultsSize returns 1
		// afterwards rather than 0.
		if (this.size() == 0)
		{
			this.add(new MoSpecialAssignmentsCargo());
		}
		return (MoSpecialAssignmentsCargo) this.get(0);
	}

	public void setCargo(MoSpecialAssignmentsCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Position 0 is overwritten, and the size and all later rows stay as they were.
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
		this.setCargo((MoSpecialAssignmentsCargo) cargo);
	}

	public void setResults(MoSpecialAssignmentsCargo[] cbArray)
	{
		// Earlier rows are discarded first, so an empty array leaves the collection empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoSpecialAssignmentsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof MoSpecialAssignmentsCargo[])
		{
			MoSpecialAssignmentsCargo[] cbArray = (MoSpecialAssignmentsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoSpecialAssignmentsCargo[] getResults()
	{
		// Sized from the live count, so the copy holds exactly the current rows, in list order.
		MoSpecialAssignmentsCargo[] cbArray = new MoSpecialAssignmentsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public MoSpecialAssignmentsCargo getResults(int idx)
	{
		return (MoSpecialAssignmentsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof MoSpecialAssignmentsCargo[])
		{
			return (MoSpecialAssignmentsCargo[]) obj;
		}
		else if (obj instanceof MoSpecialAssignmentsCargo)
		{
			MoSpecialAssignmentsCargo[] cargos = { (MoSpecialAssignmentsCargo) obj };
			return cargos;
		}
		return null;
	}
}
