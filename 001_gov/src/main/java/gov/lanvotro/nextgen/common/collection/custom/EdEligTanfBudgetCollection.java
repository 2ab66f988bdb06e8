/*
 * Holds a list of cargo rows and translates it to and from typed arrays. Single-cargo callers
 * share the first row, and getCargo creates a blank cargo there when the list is empty, so a read
 * can add a row. Bulk setters either replace or extend the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdEligTanfBudgetCargo rows of ED_ELIG_TANF_BUDGET. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdEligTanfBudgetCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdEligTanfBudget";
	}

	public EdEligTanfBudgetCollection()
	{
		super();
	}

	public EdEligTanfBudgetCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdEligTanfBudget:";
	}

	/**
	 * An empty collection gets a new default cargo here, so its size changes from 0 to 1 even
	 * though the call only reads.
	 */
	public EdEligTanfBudgetCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdEligTanfBudgetCargo());
		}
		return (EdEligTanfBudgetCargo) this.get(0);
	}

	public void setCargo(EdEligTanfBudgetCargo newCargo)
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
		this.setCargo((EdEligTanfBudgetCargo) cargo);
	}

	/**
	 * Clears first, so the array becomes the whole content: two cargos over five held leave two,
	 * in array order.
	 */
	public void setResults(EdEligTanfBudgetCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Calls set rather than add, so it replaces the row at idx instead of inserting one.
	 */
	public void setResults(int idx, EdEligTanfBudgetCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdEligTanfBudgetCargo[])
		{
			EdEligTanfBudgetCargo[] cbArray = (EdEligTanfBudgetCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdEligTanfBudgetCargo[] getResults()
	{
		EdEligTanfBudgetCargo[] cbArray = new EdEligTanfBudgetCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdEligTanfBudgetCargo getResults(int idx)
	{
		return (EdEligTanfBudgetCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns a cargo array as the same object and wraps a single cargo in a one-element array.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdEligTanfBudgetCargo[])
		{
			return (EdEligTanfBudgetCargo[]) obj;
		}
		else if (obj instanceof EdEligTanfBudgetCargo)
		{
			EdEligTanfBudgetCargo[] cargos = { (EdEligTanfBudgetCargo) obj };
			return cargos;
		}
		// Null and any other type fall through to here.
		return null;
	}
}
