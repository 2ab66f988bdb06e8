/*
 * Keeps DcSelfEmpPayExpensesCargo objects in the inherited collection and moves them between that
 * collection, typed arrays and a single cargo. The single-cargo methods and their AbstractCargo
 * wrappers act on position 0 and create it when empty. setResults replaces all contents;
 * setGenericResults appends; getResults copies them out.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcSelfEmpPayExpensesCargo rows of DC_SELF_EMP_PAY_EXPENSES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcSelfEmpPayExpensesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpPayExpenses";
	}

	public DcSelfEmpPayExpensesCollection()
	{
		super();
	}

	public DcSelfEmpPayExpensesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcSelfEmpPayExpenses:";
	}

	public DcSelfEmpPayExpensesCargo getCargo()
	{
		// When nothing is held, a new cargo is added and returned, so this read raises the size
		// from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new DcSelfEmpPayExpensesCargo());
		}
		return (DcSelfEmpPayExpensesCargo) this.get(0);
	}

	public void setCargo(DcSelfEmpPayExpensesCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Replacing position 0 keeps the size; three held stays three.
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
		// The cast throws ClassCastException for any other AbstractCargo type before anything is
		// stored.
		this.setCargo((DcSelfEmpPayExpensesCargo) cargo);
	}

	public void setResults(DcSelfEmpPayExpensesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcSelfEmpPayExpensesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Existing cargos stay: one held plus an array of two gives three. Other types, null
		// included, are ignored.
		if (obj instanceof DcSelfEmpPayExpensesCargo[])
		{
			DcSelfEmpPayExpensesCargo[] cbArray = (DcSelfEmpPayExpensesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcSelfEmpPayExpensesCargo[] getResults()
	{
		DcSelfEmpPayExpensesCargo[] cbArray = new DcSelfEmpPayExpensesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcSelfEmpPayExpensesCargo getResults(int idx)
	{
		return (DcSelfEmpPayExpensesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcSelfEmpPayExpensesCargo[])
		{
			return (DcSelfEmpPayExpensesCargo[]) obj;
		}
		else if (obj instanceof DcSelfEmpPayExpensesCargo)
		{
			// A single cargo is wrapped in a one-element array; the collection is not read or
			// changed.
			DcSelfEmpPayExpensesCargo[] cargos = { (DcSelfEmpPayExpensesCargo) obj };
			return cargos;
		}
		return null;
	}
}
