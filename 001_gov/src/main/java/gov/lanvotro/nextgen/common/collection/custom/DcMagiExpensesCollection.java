/*
 * Keeps a list of DcMagiExpensesCargo objects in which position 0 doubles as the one current
 * cargo. getCargo, setCargo and their AbstractCargo variants read and write that slot, creating a
 * blank cargo when the list is empty. The array-based setResults, setGenericResults and getResults
 * methods load or export the whole list, and getRemoteCargos only normalizes its argument into an
 * array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcMagiExpensesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcMagiExpensesCargo rows of DC_MAGI_EXPENSES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcMagiExpensesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcMagiExpenses";
	}

	public DcMagiExpensesCollection()
	{
		super();
	}

	public DcMagiExpensesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcMagiExpenses:";
	}

	public DcMagiExpensesCargo getCargo()
	{
		// Reading an empty collection appends a fresh DcMagiExpensesCargo, so size goes from 0 to
		// 1 as a side effect.
		if (this.size() == 0)
		{
			this.add(new DcMagiExpensesCargo());
		}
		return (DcMagiExpensesCargo) this.get(0);
	}

	public void setCargo(DcMagiExpensesCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only slot 0 is overwritten; later elements are kept, so a collection of 5 still
			// holds 5.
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
		this.setCargo((DcMagiExpensesCargo) cargo);
	}

	public void setResults(DcMagiExpensesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcMagiExpensesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcMagiExpensesCargo[])
		{
			DcMagiExpensesCargo[] cbArray = (DcMagiExpensesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcMagiExpensesCargo[] getResults()
	{
		// The array is presized to size() and filled by toArray, so an empty collection gives a
		// zero-length array.
		DcMagiExpensesCargo[] cbArray = new DcMagiExpensesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcMagiExpensesCargo getResults(int idx)
	{
		return (DcMagiExpensesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcMagiExpensesCargo[])
		{
			return (DcMagiExpensesCargo[]) obj;
		}
		else if (obj instanceof DcMagiExpensesCargo)
		{
			// A single cargo is wrapped into a one-element array, so either accepted input comes
			// back as an array.
			DcMagiExpensesCargo[] cargos = { (DcMagiExpensesCargo) obj };
			return cargos;
		}
		return null;
	}
}
