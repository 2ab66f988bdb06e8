/*
 * Holds DcBlindWrkExpenseCargo objects in an inherited list, loaded and read as arrays by the
 * results methods and as one record at position 0 by the cargo methods. getRemoteCargos only
 * converts its argument to array form and does not read or change the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcBlindWrkExpenseCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcBlindWrkExpenseCargo rows of DC_BLIND_WRK_EXPENSE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcBlindWrkExpenseCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// The fixed key lacks the Collection suffix, so it differs from this class's name.
		return "gov.lanvotro.nextgen.common.collection.custom.DcBlindWrkExpense";
	}

	public DcBlindWrkExpenseCollection()
	{
		super();
	}

	public DcBlindWrkExpenseCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcBlindWrkExpense:";
	}

	public DcBlindWrkExpenseCargo getCargo()
	{
		// The size check keeps repeat calls from adding a second blank cargo.
		if (this.size() == 0)
		{
			this.add(new DcBlindWrkExpenseCargo());
		}
		return (DcBlindWrkExpenseCargo) this.get(0);
	}

	public void setCargo(DcBlindWrkExpenseCargo newCargo)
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
		// Any cargo that is not a DcBlindWrkExpenseCargo throws ClassCastException here before the
		// list changes.
		this.setCargo((DcBlindWrkExpenseCargo) cargo);
	}

	public void setResults(DcBlindWrkExpenseCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcBlindWrkExpenseCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcBlindWrkExpenseCargo[])
		{
			DcBlindWrkExpenseCargo[] cbArray = (DcBlindWrkExpenseCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcBlindWrkExpenseCargo[] getResults()
	{
		// The array is allocated at the current size and filled by toArray, whose return value is
		// dropped; zero elements give a zero-length array.
		DcBlindWrkExpenseCargo[] cbArray = new DcBlindWrkExpenseCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcBlindWrkExpenseCargo getResults(int idx)
	{
		return (DcBlindWrkExpenseCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcBlindWrkExpenseCargo[])
		{
			return (DcBlindWrkExpenseCargo[]) obj;
		}
		else if (obj instanceof DcBlindWrkExpenseCargo)
		{
			DcBlindWrkExpenseCargo[] cargos = { (DcBlindWrkExpenseCargo) obj };
			return cargos;
		}
		// Null and any unrelated type end here.
		return null;
	}
}
