/*
 * Stores EdIndvTanfBudgetCargo objects in the inherited list and moves them between that list,
 * typed arrays and the AbstractCargo interface. Every reader and writer works on that same list,
 * and the single-cargo accessors treat its first slot as the current row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvTanfBudgetCargo rows of ED_INDV_TANF_BUDGET. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvTanfBudgetCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvTanfBudget";
	}

	public EdIndvTanfBudgetCollection()
	{
		super();
	}

	public EdIndvTanfBudgetCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdIndvTanfBudget:";
	}

	public EdIndvTanfBudgetCargo getCargo()
	{
		// Creates the row on first use: with size 0 a blank cargo is added, and later calls return
		// that instance until it is replaced.
		if (this.size() == 0)
		{
			this.add(new EdIndvTanfBudgetCargo());
		}
		return (EdIndvTanfBudgetCargo) this.get(0);
	}

	public void setCargo(EdIndvTanfBudgetCargo newCargo)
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
		// A cargo of any other class fails this cast with ClassCastException before the list is
		// touched.
		this.setCargo((EdIndvTanfBudgetCargo) cargo);
	}

	public void setResults(EdIndvTanfBudgetCargo[] cbArray)
	{
		// Old contents are dropped before copying, so passing an empty array leaves the collection
		// empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvTanfBudgetCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds to the existing rows rather than replacing them; null or a different type leaves
		// the list unchanged.
		if (obj instanceof EdIndvTanfBudgetCargo[])
		{
			EdIndvTanfBudgetCargo[] cbArray = (EdIndvTanfBudgetCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdIndvTanfBudgetCargo[] getResults()
	{
		EdIndvTanfBudgetCargo[] cbArray = new EdIndvTanfBudgetCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvTanfBudgetCargo getResults(int idx)
	{
		return (EdIndvTanfBudgetCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Normalises input to an array: arrays return unchanged, a lone cargo becomes a
		// one-element array, and anything else gives null.
		if (obj instanceof EdIndvTanfBudgetCargo[])
		{
			return (EdIndvTanfBudgetCargo[]) obj;
		}
		else if (obj instanceof EdIndvTanfBudgetCargo)
		{
			EdIndvTanfBudgetCargo[] cargos = { (EdIndvTanfBudgetCargo) obj };
			return cargos;
		}
		return null;
	}
}
