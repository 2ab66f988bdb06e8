/*
 * Manages a list of RmEmpPaymentExpensesCargo entries through AbstractCollectionImpl and converts
 * between the list, typed arrays and a single cargo. setResults with an array resets the list to
 * the array's elements, while setGenericResults appends them and ignores other argument types. The
 * AbstractCargo getter and setter sit on top of getCargo and setCargo, so both views use position
 * 0. getRemoteCargos reshapes its argument into an array without using the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RmEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RmEmpPaymentExpensesCargo rows of RM_EMP_PAYMENT_EXPENSES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RmEmpPaymentExpensesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RmEmpPaymentExpenses";
	}

	public RmEmpPaymentExpensesCollection()
	{
		super();
	}

	public RmEmpPaymentExpensesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RmEmpPaymentExpenses:";
	}

	/**
	 * Lazily creates the first entry: on size 0 a default cargo is added before position 0 is
	 * read, so the result is never null from that path.
	 */
	public RmEmpPaymentExpensesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new RmEmpPaymentExpensesCargo());
		}
		return (RmEmpPaymentExpensesCargo) this.get(0);
	}

	/**
	 * add covers the empty case and set the rest, so the size never exceeds 1 because of this call
	 * unless it was already larger.
	 */
	public void setCargo(RmEmpPaymentExpensesCargo newCargo)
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
		this.setCargo((RmEmpPaymentExpensesCargo) cargo);
	}

	/**
	 * Because clear runs first, a null array leaves the list empty before the NullPointerException
	 * is thrown.
	 */
	public void setResults(RmEmpPaymentExpensesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RmEmpPaymentExpensesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof RmEmpPaymentExpensesCargo[])
		{
			RmEmpPaymentExpensesCargo[] cbArray = (RmEmpPaymentExpensesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RmEmpPaymentExpensesCargo[] getResults()
	{
		// Relies on toArray filling this exactly sized array, since its return value is discarded;
		// 0 entries give an empty array.
		RmEmpPaymentExpensesCargo[] cbArray = new RmEmpPaymentExpensesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RmEmpPaymentExpensesCargo getResults(int idx)
	{
		return (RmEmpPaymentExpensesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// A null argument fails both instanceof tests and ends in the null return.
		if (obj instanceof RmEmpPaymentExpensesCargo[])
		{
			return (RmEmpPaymentExpensesCargo[]) obj;
		}
		else if (obj instanceof RmEmpPaymentExpensesCargo)
		{
			RmEmpPaymentExpensesCargo[] cargos = { (RmEmpPaymentExpensesCargo) obj };
			return cargos;
		}
		return null;
	}
}
