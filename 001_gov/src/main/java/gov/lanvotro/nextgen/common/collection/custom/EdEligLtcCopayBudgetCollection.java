/*
 * Keeps a list of cargo rows and translates between it and typed arrays for bulk callers. The
 * single-cargo accessors read and write only the first row, and getCargo fills that row with a new
 * cargo when the list is empty. Bulk input either replaces or extends the list, depending on the
 * setter used.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcCopayBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdEligLtcCopayBudgetCargo rows of ED_ELIG_LTC_COPAY_BUDGET. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdEligLtcCopayBudgetCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdEligLtcCopayBudget";
	}

	public EdEligLtcCopayBudgetCollection()
	{
		super();
	}

	public EdEligLtcCopayBudgetCollection(Connection con)
	{
		super(con);
	}

	/**
	 * Gives only a fixed label, never the rows, whatever the size.
	 */
	@Override
	public String toString()
	{
		return "EdEligLtcCopayBudget:";
	}

	/**
	 * On an empty collection this adds a default cargo first, so getResultsSize then reports 1.
	 */
	public EdEligLtcCopayBudgetCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdEligLtcCopayBudgetCargo());
		}
		return (EdEligLtcCopayBudgetCargo) this.get(0);
	}

	/**
	 * An empty collection gets the cargo appended; otherwise row 0 is overwritten and any rows
	 * after it are kept.
	 */
	public void setCargo(EdEligLtcCopayBudgetCargo newCargo)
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
		this.setCargo((EdEligLtcCopayBudgetCargo) cargo);
	}

	public void setResults(EdEligLtcCopayBudgetCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdEligLtcCopayBudgetCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends to what is already held rather than clearing, so a two-element array passed to a
	 * collection of three leaves five. Non-array input, null included, changes nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdEligLtcCopayBudgetCargo[])
		{
			EdEligLtcCopayBudgetCargo[] cbArray = (EdEligLtcCopayBudgetCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdEligLtcCopayBudgetCargo[] getResults()
	{
		EdEligLtcCopayBudgetCargo[] cbArray = new EdEligLtcCopayBudgetCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdEligLtcCopayBudgetCargo getResults(int idx)
	{
		return (EdEligLtcCopayBudgetCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdEligLtcCopayBudgetCargo[])
		{
			return (EdEligLtcCopayBudgetCargo[]) obj;
		}
		else if (obj instanceof EdEligLtcCopayBudgetCargo)
		{
			EdEligLtcCopayBudgetCargo[] cargos = { (EdEligLtcCopayBudgetCargo) obj };
			return cargos;
		}
		return null;
	}
}
