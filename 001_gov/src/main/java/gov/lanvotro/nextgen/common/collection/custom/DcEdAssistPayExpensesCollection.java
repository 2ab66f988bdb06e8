/*
 * Stores DcEdAssistPayExpensesCargo objects in the inherited collection and casts them back on
 * every read. getCargo and setCargo work on position 0 alone, which getCargo fills with a blank
 * cargo if needed. setResults replaces the list from an array, setGenericResults appends one, and
 * getResults copies the elements out into a new typed array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistPayExpensesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcEdAssistPayExpensesCargo rows of DC_ED_ASSIST_PAY_EXPENSES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcEdAssistPayExpensesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * The returned key is the package plus the name without the Collection suffix, so it differs
	 * from this class's name. It is the same for every instance.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcEdAssistPayExpenses";
	}

	public DcEdAssistPayExpensesCollection()
	{
		super();
	}

	public DcEdAssistPayExpensesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcEdAssistPayExpenses:";
	}

	public DcEdAssistPayExpensesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcEdAssistPayExpensesCargo());
		}
		return (DcEdAssistPayExpensesCargo) this.get(0);
	}

	/**
	 * With an empty collection the cargo is appended; otherwise it overwrites position 0 and the
	 * size stays the same.
	 */
	public void setCargo(DcEdAssistPayExpensesCargo newCargo)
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
	 * The cast is evaluated before setCargo runs, so an argument of another cargo type throws
	 * ClassCastException before anything is stored.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcEdAssistPayExpensesCargo) cargo);
	}

	/**
	 * clear runs first, so this replaces the contents. A null array throws NullPointerException
	 * only after that clear has run.
	 */
	public void setResults(DcEdAssistPayExpensesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcEdAssistPayExpensesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcEdAssistPayExpensesCargo[])
		{
			DcEdAssistPayExpensesCargo[] cbArray = (DcEdAssistPayExpensesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcEdAssistPayExpensesCargo[] getResults()
	{
		DcEdAssistPayExpensesCargo[] cbArray = new DcEdAssistPayExpensesCargo[this.size()];
		// toArray fills the array that was allocated at the current size, and its return value is
		// discarded. The array built here is what gets returned.
		this.toArray(cbArray);
		return cbArray;
	}

	public DcEdAssistPayExpensesCargo getResults(int idx)
	{
		return (DcEdAssistPayExpensesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcEdAssistPayExpensesCargo[])
		{
			return (DcEdAssistPayExpensesCargo[]) obj;
		}
		else if (obj instanceof DcEdAssistPayExpensesCargo)
		{
			DcEdAssistPayExpensesCargo[] cargos = { (DcEdAssistPayExpensesCargo) obj };
			return cargos;
		}
		return null;
	}
}
