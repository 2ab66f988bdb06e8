/*
 * Maintains an ordered list of EdIndvApplIncBudgetCargo objects whose storage and list operations
 * come from AbstractCollectionImpl, optionally bound to a Connection. Callers needing one record
 * use getCargo and setCargo, or the AbstractCargo overrides that delegate to them, and touch only
 * element 0; callers needing many use setResults or setGenericResults to fill the list and
 * getResults to copy it out. getRemoteCargos converts a single cargo or an array into an array,
 * independent of the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvApplIncBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvApplIncBudgetCargo rows of ED_INDV_APPL_INC_BUDGET. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvApplIncBudgetCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvApplIncBudget";
	}

	public EdIndvApplIncBudgetCollection()
	{
		super();
	}

	public EdIndvApplIncBudgetCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdIndvApplIncBudget:";
	}

	/**
	 * Creates and appends a blank cargo if none exists yet, so a read on an empty list changes its
	 * size to 1.
	 */
	public EdIndvApplIncBudgetCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdIndvApplIncBudgetCargo());
		}
		return (EdIndvApplIncBudgetCargo) this.get(0);
	}

	/**
	 * With an empty list the cargo is appended; with rows present only element 0 is overwritten,
	 * e.g. 4 rows stay 4.
	 */
	public void setCargo(EdIndvApplIncBudgetCargo newCargo)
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
	 * A cargo that is not an EdIndvApplIncBudgetCargo causes ClassCastException here.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((EdIndvApplIncBudgetCargo) cargo);
	}

	/**
	 * The clear runs before the loop, so earlier rows are discarded and size ends equal to the
	 * array length.
	 */
	public void setResults(EdIndvApplIncBudgetCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvApplIncBudgetCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing first; null or a value of any other type is ignored quietly.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdIndvApplIncBudgetCargo[])
		{
			EdIndvApplIncBudgetCargo[] cbArray = (EdIndvApplIncBudgetCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * toArray fills this array because its length equals size(); an empty list returns an empty
	 * array.
	 */
	public EdIndvApplIncBudgetCargo[] getResults()
	{
		EdIndvApplIncBudgetCargo[] cbArray = new EdIndvApplIncBudgetCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvApplIncBudgetCargo getResults(int idx)
	{
		return (EdIndvApplIncBudgetCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Acts only on its argument; the list is not read or changed.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdIndvApplIncBudgetCargo[])
		{
			return (EdIndvApplIncBudgetCargo[]) obj;
		}
		else if (obj instanceof EdIndvApplIncBudgetCargo)
		{
			EdIndvApplIncBudgetCargo[] cargos = { (EdIndvApplIncBudgetCargo) obj };
			return cargos;
		}
		// Null returns here, since instanceof is false for null.
		return null;
	}
}
