/*
 * Keeps RmOtherPayExpensesCargo entries in an AbstractCollectionImpl list, with typed access to
 * the whole list, a given index and the first entry. Contents are replaced by setResults with an
 * array or extended by setGenericResults. The AbstractCargo getter and setter delegate to getCargo
 * and setCargo, so both views share entry 0. getRemoteCargos only reshapes its argument into an
 * array and does not touch the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RmOtherPayExpensesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RmOtherPayExpensesCargo rows of RM_OTHER_PAY_EXPENSES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RmOtherPayExpensesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RmOtherPayExpenses";
	}

	public RmOtherPayExpensesCollection()
	{
		super();
	}

	public RmOtherPayExpensesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RmOtherPayExpenses:";
	}

	/**
	 * Reading an empty list inserts a default cargo, so getResultsSize goes from 0 to 1 after this
	 * call.
	 */
	public RmOtherPayExpensesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new RmOtherPayExpensesCargo());
		}
		return (RmOtherPayExpensesCargo) this.get(0);
	}

	/**
	 * add is needed on an empty list because there is no position 0 yet to overwrite; otherwise
	 * only the first entry is replaced.
	 */
	public void setCargo(RmOtherPayExpensesCargo newCargo)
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
		// This cast throws ClassCastException for any other AbstractCargo subtype.
		this.setCargo((RmOtherPayExpensesCargo) cargo);
	}

	public void setResults(RmOtherPayExpensesCargo[] cbArray)
	{
		// Full replacement: 5 held entries and an array of 2 leave exactly those 2, in array
		// order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RmOtherPayExpensesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, so calls accumulate; null or another type is skipped.
		if (obj instanceof RmOtherPayExpensesCargo[])
		{
			RmOtherPayExpensesCargo[] cbArray = (RmOtherPayExpensesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RmOtherPayExpensesCargo[] getResults()
	{
		// The array is sized to the current count and filled by toArray, whose return value is not
		// used.
		RmOtherPayExpensesCargo[] cbArray = new RmOtherPayExpensesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RmOtherPayExpensesCargo getResults(int idx)
	{
		return (RmOtherPayExpensesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RmOtherPayExpensesCargo[])
		{
			return (RmOtherPayExpensesCargo[]) obj;
		}
		else if (obj instanceof RmOtherPayExpensesCargo)
		{
			RmOtherPayExpensesCargo[] cargos = { (RmOtherPayExpensesCargo) obj };
			return cargos;
		}
		return null;
	}
}
