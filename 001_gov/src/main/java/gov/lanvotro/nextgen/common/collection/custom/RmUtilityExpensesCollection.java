/*
 * Keeps RmUtilityExpensesCargo objects in order on AbstractCollectionImpl and converts between
 * them and typed arrays. setResults replaces everything, setGenericResults appends, and the
 * indexed setter swaps one entry; getResults and its overload read back, and getRemoteCargos hands
 * back array form or null.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RmUtilityExpensesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RmUtilityExpensesCargo rows of RM_UTILITY_EXPENSES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RmUtilityExpensesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RmUtilityExpenses";
	}

	public RmUtilityExpensesCollection()
	{
		super();
	}

	public RmUtilityExpensesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RmUtilityExpenses:";
	}

	public RmUtilityExpensesCargo getCargo()
	{
		if (this.size() == 0)
		{
			// Inserting a blank cargo means get(0) has an element even on a fresh collection.
			this.add(new RmUtilityExpensesCargo());
		}
		return (RmUtilityExpensesCargo) this.get(0);
	}

	public void setCargo(RmUtilityExpensesCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Replacement keeps the size the same, e.g. 3 entries stay 3 with a new first one.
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
		// The argument must be an RmUtilityExpensesCargo, or this cast throws ClassCastException.
		this.setCargo((RmUtilityExpensesCargo) cargo);
	}

	public void setResults(RmUtilityExpensesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RmUtilityExpensesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Only a matching array type is accepted; null and other inputs are dropped without
		// effect.
		if (obj instanceof RmUtilityExpensesCargo[])
		{
			RmUtilityExpensesCargo[] cbArray = (RmUtilityExpensesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RmUtilityExpensesCargo[] getResults()
	{
		// Allocated to exactly size() so that toArray fills it in place; the return of toArray is
		// ignored.
		RmUtilityExpensesCargo[] cbArray = new RmUtilityExpensesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RmUtilityExpensesCargo getResults(int idx)
	{
		return (RmUtilityExpensesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RmUtilityExpensesCargo[])
		{
			return (RmUtilityExpensesCargo[]) obj;
		}
		else if (obj instanceof RmUtilityExpensesCargo)
		{
			RmUtilityExpensesCargo[] cargos = { (RmUtilityExpensesCargo) obj };
			return cargos;
		}
		return null;
	}
}
