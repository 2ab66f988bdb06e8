/*
 * Stores VDcIndvCaseHohCargo rows in a framework list used as one cargo or as a result set.
 * getCargo creates position 0 on demand and setCargo overwrites it. setResults replaces the list
 * contents and setGenericResults appends to them. getResults exports the rows in list order.
 * getRemoteCargos only reshapes its argument into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvCaseHohCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VDcIndvCaseHohCargo rows of V_DC_INDV_CASE_HOH. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VDcIndvCaseHohCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VDcIndvCaseHoh";
	}

	public VDcIndvCaseHohCollection()
	{
		super();
	}

	public VDcIndvCaseHohCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VDcIndvCaseHoh:";
	}

	public VDcIndvCaseHohCargo getCargo()
	{
		// Creating a default cargo here keeps get(0) from failing on an empty list and makes the
		// collection hold one row.
		if (this.size() == 0)
		{
			this.add(new VDcIndvCaseHohCargo());
		}
		return (VDcIndvCaseHohCargo) this.get(0);
	}

	public void setCargo(VDcIndvCaseHohCargo newCargo)
	{
		// Adds when empty, otherwise replaces index 0; rows after it are left untouched.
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
		this.setCargo((VDcIndvCaseHohCargo) cargo);
	}

	public void setResults(VDcIndvCaseHohCargo[] cbArray)
	{
		// Clearing means nothing from an earlier load remains; a null array throws
		// NullPointerException.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VDcIndvCaseHohCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof VDcIndvCaseHohCargo[])
		{
			VDcIndvCaseHohCargo[] cbArray = (VDcIndvCaseHohCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VDcIndvCaseHohCargo[] getResults()
	{
		VDcIndvCaseHohCargo[] cbArray = new VDcIndvCaseHohCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VDcIndvCaseHohCargo getResults(int idx)
	{
		return (VDcIndvCaseHohCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array passes through as it is, a single cargo becomes an array of length 1, and any
		// other value, null included, returns null.
		if (obj instanceof VDcIndvCaseHohCargo[])
		{
			return (VDcIndvCaseHohCargo[]) obj;
		}
		else if (obj instanceof VDcIndvCaseHohCargo)
		{
			VDcIndvCaseHohCargo[] cargos = { (VDcIndvCaseHohCargo) obj };
			return cargos;
		}
		return null;
	}
}
