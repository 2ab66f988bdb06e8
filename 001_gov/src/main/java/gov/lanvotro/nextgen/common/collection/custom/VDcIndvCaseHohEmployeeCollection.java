/*
 * Holds VDcIndvCaseHohEmployeeCargo rows in one framework list that is reached either as a single
 * cargo or as typed results. The cargo methods act only on position 0, and the AbstractCargo pair
 * delegates to them after a cast. The results methods replace, append to, index into and export
 * the whole list. Since the storage is shared, a bulk load also changes what getCargo returns.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvCaseHohEmployeeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VDcIndvCaseHohEmployeeCargo rows of V_DC_INDV_CASE_HOH_EMPLOYEE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VDcIndvCaseHohEmployeeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VDcIndvCaseHohEmployee";
	}

	public VDcIndvCaseHohEmployeeCollection()
	{
		super();
	}

	public VDcIndvCaseHohEmployeeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VDcIndvCaseHohEmployee:";
	}

	public VDcIndvCaseHohEmployeeCargo getCargo()
	{
		// A default cargo is added if nothing is held, so the returned object is always part of
		// the collection.
		if (this.size() == 0)
		{
			this.add(new VDcIndvCaseHohEmployeeCargo());
		}
		return (VDcIndvCaseHohEmployeeCargo) this.get(0);
	}

	public void setCargo(VDcIndvCaseHohEmployeeCargo newCargo)
	{
		// With four rows held, the first is replaced and the size stays 4; with none held, the
		// cargo is appended.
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
		// Passing any other AbstractCargo subtype throws ClassCastException at this cast.
		this.setCargo((VDcIndvCaseHohEmployeeCargo) cargo);
	}

	public void setResults(VDcIndvCaseHohEmployeeCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VDcIndvCaseHohEmployeeCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Existing rows are kept and the array is appended; other argument types change nothing.
		if (obj instanceof VDcIndvCaseHohEmployeeCargo[])
		{
			VDcIndvCaseHohEmployeeCargo[] cbArray = (VDcIndvCaseHohEmployeeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VDcIndvCaseHohEmployeeCargo[] getResults()
	{
		VDcIndvCaseHohEmployeeCargo[] cbArray = new VDcIndvCaseHohEmployeeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VDcIndvCaseHohEmployeeCargo getResults(int idx)
	{
		return (VDcIndvCaseHohEmployeeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// The collection's rows are not used; only the argument is normalised into an array, or
		// null when it is neither form.
		if (obj instanceof VDcIndvCaseHohEmployeeCargo[])
		{
			return (VDcIndvCaseHohEmployeeCargo[]) obj;
		}
		else if (obj instanceof VDcIndvCaseHohEmployeeCargo)
		{
			VDcIndvCaseHohEmployeeCargo[] cargos = { (VDcIndvCaseHohEmployeeCargo) obj };
			return cargos;
		}
		return null;
	}
}
