/*
 * Adapts the inherited collection to EdEligCmpasBudgetCargo rows. Data enters through setResults,
 * setGenericResults or the indexed setter, leaves through getResults or its indexed form, and
 * position 0 doubles as the single cargo. Each typed read casts to the cargo type.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligCmpasBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdEligCmpasBudgetCargo rows of ED_ELIG_CMPAS_BUDGET. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdEligCmpasBudgetCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdEligCmpasBudget";
	}

	public EdEligCmpasBudgetCollection()
	{
		super();
	}

	public EdEligCmpasBudgetCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdEligCmpasBudget:";
	}

	public EdEligCmpasBudgetCargo getCargo()
	{
		// Creates and stores a default cargo on first read of an empty collection, so the
		// following get(0) has an entry to return.
		if (this.size() == 0)
		{
			this.add(new EdEligCmpasBudgetCargo());
		}
		return (EdEligCmpasBudgetCargo) this.get(0);
	}

	public void setCargo(EdEligCmpasBudgetCargo newCargo)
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
		this.setCargo((EdEligCmpasBudgetCargo) cargo);
	}

	public void setResults(EdEligCmpasBudgetCargo[] cbArray)
	{
		// Clearing first means a shorter array shrinks the list: 5 rows loaded with a 2-element
		// array leave 2.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Only replaces an existing position; it cannot grow the collection.
	 */
	public void setResults(int idx, EdEligCmpasBudgetCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdEligCmpasBudgetCargo[])
		{
			EdEligCmpasBudgetCargo[] cbArray = (EdEligCmpasBudgetCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdEligCmpasBudgetCargo[] getResults()
	{
		EdEligCmpasBudgetCargo[] cbArray = new EdEligCmpasBudgetCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdEligCmpasBudgetCargo getResults(int idx)
	{
		return (EdEligCmpasBudgetCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// The array is returned unchanged and uncopied; a single cargo is wrapped in a one-element
		// array and any other value, including null, gives null.
		if (obj instanceof EdEligCmpasBudgetCargo[])
		{
			return (EdEligCmpasBudgetCargo[]) obj;
		}
		else if (obj instanceof EdEligCmpasBudgetCargo)
		{
			EdEligCmpasBudgetCargo[] cargos = { (EdEligCmpasBudgetCargo) obj };
			return cargos;
		}
		return null;
	}
}
