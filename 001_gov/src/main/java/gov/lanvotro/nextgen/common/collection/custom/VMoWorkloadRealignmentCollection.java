/*
 * Stores rows of one cargo type in the inherited collection and converts them to and from typed
 * arrays. setResults clears and reloads, setGenericResults appends, and getResults copies the rows
 * out in order. getCargo and setCargo read or replace the first row as the current record, and
 * getCargo creates that row when none exists.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VMoWorkloadRealignmentCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VMoWorkloadRealignmentCargo rows of V_MO_WORKLOAD_REALIGNMENT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VMoWorkloadRealignmentCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VMoWorkloadRealignment";
	}

	public VMoWorkloadRealignmentCollection()
	{
		super();
	}

	public VMoWorkloadRealignmentCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VMoWorkloadRealignment:";
	}

	/**
	 * If there are no rows, a blank cargo is added first, so repeated calls return the same stored
	 * object.
	 */
	public VMoWorkloadRealignmentCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VMoWorkloadRealignmentCargo());
		}
		return (VMoWorkloadRealignmentCargo) this.get(0);
	}

	/**
	 * Appends when empty. Otherwise it overwrites only row 0 and leaves every later row in place.
	 */
	public void setCargo(VMoWorkloadRealignmentCargo newCargo)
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
		this.setCargo((VMoWorkloadRealignmentCargo) cargo);
	}

	/**
	 * Replaces all rows. Because clear runs first, a null array leaves the collection empty and
	 * then throws NullPointerException.
	 */
	public void setResults(VMoWorkloadRealignmentCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VMoWorkloadRealignmentCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds after the current rows instead of replacing them. Null or any other type is ignored
	 * because instanceof is false.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VMoWorkloadRealignmentCargo[])
		{
			VMoWorkloadRealignmentCargo[] cbArray = (VMoWorkloadRealignmentCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VMoWorkloadRealignmentCargo[] getResults()
	{
		VMoWorkloadRealignmentCargo[] cbArray = new VMoWorkloadRealignmentCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VMoWorkloadRealignmentCargo getResults(int idx)
	{
		return (VMoWorkloadRealignmentCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A matching array passes through as the same reference, and one cargo becomes an array of
	 * length 1. Anything else, null included, returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VMoWorkloadRealignmentCargo[])
		{
			return (VMoWorkloadRealignmentCargo[]) obj;
		}
		else if (obj instanceof VMoWorkloadRealignmentCargo)
		{
			VMoWorkloadRealignmentCargo[] cargos = { (VMoWorkloadRealignmentCargo) obj };
			return cargos;
		}
		return null;
	}
}
