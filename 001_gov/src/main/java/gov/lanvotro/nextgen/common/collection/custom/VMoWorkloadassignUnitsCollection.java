/*
 * Holds rows of one cargo type in the inherited collection and moves them between it and typed
 * arrays. setResults replaces the content, setGenericResults appends, and getResults and
 * getResults(idx) read rows back. getCargo and setCargo treat row 0 as the current record, so a
 * single-record caller sees the first loaded row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VMoWorkloadassignUnitsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VMoWorkloadassignUnitsCargo rows of V_MO_WORKLOADASSIGN_UNITS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VMoWorkloadassignUnitsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VMoWorkloadassignUnits";
	}

	public VMoWorkloadassignUnitsCollection()
	{
		super();
	}

	public VMoWorkloadassignUnitsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VMoWorkloadassignUnits:";
	}

	/**
	 * A blank cargo is added when the collection is empty, so the same instance is returned until
	 * row 0 changes.
	 */
	public VMoWorkloadassignUnitsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VMoWorkloadassignUnitsCargo());
		}
		return (VMoWorkloadassignUnitsCargo) this.get(0);
	}

	/**
	 * With no rows, the cargo is added. Otherwise row 0 alone is replaced, and the row count stays
	 * the same.
	 */
	public void setCargo(VMoWorkloadassignUnitsCargo newCargo)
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
		this.setCargo((VMoWorkloadassignUnitsCargo) cargo);
	}

	/**
	 * Clears before reading the array, so a null array leaves the collection empty and then throws
	 * NullPointerException.
	 */
	public void setResults(VMoWorkloadassignUnitsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VMoWorkloadassignUnitsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Keeps the existing rows and appends the new ones. A null or wrongly typed argument fails
	 * instanceof and is skipped.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VMoWorkloadassignUnitsCargo[])
		{
			VMoWorkloadassignUnitsCargo[] cbArray = (VMoWorkloadassignUnitsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VMoWorkloadassignUnitsCargo[] getResults()
	{
		VMoWorkloadassignUnitsCargo[] cbArray = new VMoWorkloadassignUnitsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VMoWorkloadassignUnitsCargo getResults(int idx)
	{
		return (VMoWorkloadassignUnitsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array is returned as the same reference, and a single cargo is wrapped into a one-element
	 * array. Any other value, including null, yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VMoWorkloadassignUnitsCargo[])
		{
			return (VMoWorkloadassignUnitsCargo[]) obj;
		}
		else if (obj instanceof VMoWorkloadassignUnitsCargo)
		{
			VMoWorkloadassignUnitsCargo[] cargos = { (VMoWorkloadassignUnitsCargo) obj };
			return cargos;
		}
		return null;
	}
}
