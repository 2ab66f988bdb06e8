/*
 * Keeps MoUnitWorkAssignmentsCargo objects in the base collection and moves them in and out as
 * arrays. setResults replaces the contents, setGenericResults appends from an untyped object, and
 * getResults copies the rows back into a typed array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoUnitWorkAssignmentsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoUnitWorkAssignmentsCargo rows of MO_UNIT_WORK_ASSIGNMENTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoUnitWorkAssignmentsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoUnitWorkAssignments";
	}

	public MoUnitWorkAssignmentsCollection()
	{
		super();
	}

	public MoUnitWorkAssignmentsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoUnitWorkAssignments:";
	}

	/**
	 * On an empty collection this appends a new empty cargo first, so a plain read changes the
	 * size from 0 to 1. Later reads return that same instance.
	 */
	public MoUnitWorkAssignmentsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new MoUnitWorkAssignmentsCargo());
		}
		return (MoUnitWorkAssignmentsCargo) this.get(0);
	}

	/**
	 * Only position 0 changes: with three rows, setCargo(x) keeps the size at 3 and puts x first.
	 */
	public void setCargo(MoUnitWorkAssignmentsCargo newCargo)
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
		this.setCargo((MoUnitWorkAssignmentsCargo) cargo);
	}

	public void setResults(MoUnitWorkAssignmentsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoUnitWorkAssignmentsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults, this appends without clearing: two rows plus a three-element array give
	 * five. Any other object, null included, is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof MoUnitWorkAssignmentsCargo[])
		{
			MoUnitWorkAssignmentsCargo[] cbArray = (MoUnitWorkAssignmentsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoUnitWorkAssignmentsCargo[] getResults()
	{
		MoUnitWorkAssignmentsCargo[] cbArray = new MoUnitWorkAssignmentsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public MoUnitWorkAssignmentsCargo getResults(int idx)
	{
		return (MoUnitWorkAssignmentsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves the collection untouched. An array is returned as the same reference, a single cargo
	 * is wrapped in a one-element array, and anything else gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof MoUnitWorkAssignmentsCargo[])
		{
			return (MoUnitWorkAssignmentsCargo[]) obj;
		}
		else if (obj instanceof MoUnitWorkAssignmentsCargo)
		{
			MoUnitWorkAssignmentsCargo[] cargos = { (MoUnitWorkAssignmentsCargo) obj };
			return cargos;
		}
		return null;
	}
}
