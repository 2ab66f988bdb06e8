/*
 * Wraps the inherited collection for EdEligCdcBudgetCargo rows with typed bulk, indexed and
 * single-cargo accessors. Loading an array through setResults replaces the contents, while
 * setGenericResults appends to them. Reads cast every element to the cargo type.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligCdcBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdEligCdcBudgetCargo rows of ED_ELIG_CDC_BUDGET. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdEligCdcBudgetCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdEligCdcBudget";
	}

	public EdEligCdcBudgetCollection()
	{
		super();
	}

	public EdEligCdcBudgetCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdEligCdcBudget:";
	}

	public EdEligCdcBudgetCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdEligCdcBudgetCargo());
		}
		return (EdEligCdcBudgetCargo) this.get(0);
	}

	/**
	 * Writes only position 0, so a collection already holding several rows keeps the rest and its
	 * size.
	 */
	public void setCargo(EdEligCdcBudgetCargo newCargo)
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
	 * The cast fixes the accepted type; a cargo of another class fails before setCargo runs.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((EdEligCdcBudgetCargo) cargo);
	}

	public void setResults(EdEligCdcBudgetCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdEligCdcBudgetCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdEligCdcBudgetCargo[])
		{
			EdEligCdcBudgetCargo[] cbArray = (EdEligCdcBudgetCargo[]) obj;
			// Each element is appended as is, so null entries in the array become null rows.
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdEligCdcBudgetCargo[] getResults()
	{
		// Sized from the current count; the toArray return value is not read, so the result is the
		// array built here.
		EdEligCdcBudgetCargo[] cbArray = new EdEligCdcBudgetCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdEligCdcBudgetCargo getResults(int idx)
	{
		return (EdEligCdcBudgetCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdEligCdcBudgetCargo[])
		{
			return (EdEligCdcBudgetCargo[]) obj;
		}
		else if (obj instanceof EdEligCdcBudgetCargo)
		{
			EdEligCdcBudgetCargo[] cargos = { (EdEligCdcBudgetCargo) obj };
			return cargos;
		}
		return null;
	}
}
