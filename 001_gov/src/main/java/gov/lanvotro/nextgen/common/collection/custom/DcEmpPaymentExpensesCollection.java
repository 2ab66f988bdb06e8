/*
 * Provides DcEmpPaymentExpensesCargo-typed access to the inherited collection. Position 0 acts as
 * the current cargo: getCargo creates it on demand, and setCargo inserts or replaces it. Bulk data
 * flows in through setResults or setGenericResults and out through getResults, while
 * getRemoteCargos only converts its argument without changing the collection.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcEmpPaymentExpensesCargo rows of DC_EMP_PAYMENT_EXPENSES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcEmpPaymentExpensesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcEmpPaymentExpenses";
	}

	public DcEmpPaymentExpensesCollection()
	{
		super();
	}

	public DcEmpPaymentExpensesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcEmpPaymentExpenses:";
	}

	/**
	 * Calling this on an empty collection adds a fresh empty cargo before returning it, so the
	 * size goes from 0 to 1.
	 */
	public DcEmpPaymentExpensesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcEmpPaymentExpensesCargo());
		}
		return (DcEmpPaymentExpensesCargo) this.get(0);
	}

	/**
	 * With rows present, position 0 is overwritten and the rest are untouched.
	 */
	public void setCargo(DcEmpPaymentExpensesCargo newCargo)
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

	/**
	 * The cast throws ClassCastException for any other cargo class, before setCargo is reached.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcEmpPaymentExpensesCargo) cargo);
	}

	/**
	 * Replaces all rows; a null array throws, but only after the old rows are already cleared.
	 */
	public void setResults(DcEmpPaymentExpensesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcEmpPaymentExpensesCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing, unlike setResults; a null or mismatched argument does nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcEmpPaymentExpensesCargo[])
		{
			DcEmpPaymentExpensesCargo[] cbArray = (DcEmpPaymentExpensesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcEmpPaymentExpensesCargo[] getResults()
	{
		DcEmpPaymentExpensesCargo[] cbArray = new DcEmpPaymentExpensesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcEmpPaymentExpensesCargo getResults(int idx)
	{
		return (DcEmpPaymentExpensesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Wraps a single cargo as a one-element array, passes an array through as the same object, and
	 * otherwise returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcEmpPaymentExpensesCargo[])
		{
			return (DcEmpPaymentExpensesCargo[]) obj;
		}
		else if (obj instanceof DcEmpPaymentExpensesCargo)
		{
			DcEmpPaymentExpensesCargo[] cargos = { (DcEmpPaymentExpensesCargo) obj };
			return cargos;
		}
		return null;
	}
}
