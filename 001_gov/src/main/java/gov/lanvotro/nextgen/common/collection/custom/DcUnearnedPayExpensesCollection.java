/*
 * Stores pay expense cargos, bulk-loaded from arrays and copied back out as a new array.
 * setResults discards earlier content while setGenericResults keeps it. The single-cargo methods
 * use the first entry and add a blank one when empty.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcUnearnedPayExpensesCargo rows of DC_UNEARNED_PAY_EXPENSES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcUnearnedPayExpensesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpenses";
	}

	public DcUnearnedPayExpensesCollection()
	{
		super();
	}

	public DcUnearnedPayExpensesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcUnearnedPayExpenses:";
	}

	/**
	 * With no entries a blank cargo is added first, so callers can fill fields on the result
	 * without a null check.
	 */
	public DcUnearnedPayExpensesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcUnearnedPayExpensesCargo());
		}
		return (DcUnearnedPayExpensesCargo) this.get(0);
	}

	/**
	 * Replacing keeps the count: six entries remain six, with only the first changed.
	 */
	public void setCargo(DcUnearnedPayExpensesCargo newCargo)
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
		this.setCargo((DcUnearnedPayExpensesCargo) cargo);
	}

	public void setResults(DcUnearnedPayExpensesCargo[] cbArray)
	{
		// Previous content is removed before the copy, so entries from an earlier load do not
		// survive.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcUnearnedPayExpensesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appending means one array of two added to an existing three gives five; a non-array
		// argument has no effect.
		if (obj instanceof DcUnearnedPayExpensesCargo[])
		{
			DcUnearnedPayExpensesCargo[] cbArray = (DcUnearnedPayExpensesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcUnearnedPayExpensesCargo[] getResults()
	{
		// The array is created at the current size, so an empty collection produces a zero-length
		// array.
		DcUnearnedPayExpensesCargo[] cbArray = new DcUnearnedPayExpensesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcUnearnedPayExpensesCargo getResults(int idx)
	{
		return (DcUnearnedPayExpensesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// A matching array is returned as the same object, a single cargo is wrapped into an
		// array, and other values produce null.
		if (obj instanceof DcUnearnedPayExpensesCargo[])
		{
			return (DcUnearnedPayExpensesCargo[]) obj;
		}
		else if (obj instanceof DcUnearnedPayExpensesCargo)
		{
			DcUnearnedPayExpensesCargo[] cargos = { (DcUnearnedPayExpensesCargo) obj };
			return cargos;
		}
		return null;
	}
}
