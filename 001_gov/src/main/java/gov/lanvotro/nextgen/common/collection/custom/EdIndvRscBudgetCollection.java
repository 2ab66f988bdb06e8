/*
 * Manages EdIndvRscBudgetCargo objects as an ordered list. Index 0 serves getCargo and setCargo,
 * and getCargo adds a blank cargo when nothing is stored. setResults replaces the whole list,
 * setGenericResults adds to its end, and getResults copies it into a typed array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvRscBudgetCargo rows of ED_INDV_RSC_BUDGET. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvRscBudgetCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// Package plus entity name; the class's Collection suffix is left out.
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvRscBudget";
	}

	public EdIndvRscBudgetCollection()
	{
		super();
	}

	public EdIndvRscBudgetCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdIndvRscBudget:";
	}

	public EdIndvRscBudgetCargo getCargo()
	{
		if (this.size() == 0)
		{
			// Because of this add, getCargo on an empty collection leaves it holding one blank
			// row.
			this.add(new EdIndvRscBudgetCargo());
		}
		return (EdIndvRscBudgetCargo) this.get(0);
	}

	public void setCargo(EdIndvRscBudgetCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Replaces index 0 only; any further rows remain and the size is unchanged.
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
		this.setCargo((EdIndvRscBudgetCargo) cargo);
	}

	public void setResults(EdIndvRscBudgetCargo[] cbArray)
	{
		// The existing rows are removed first, so this is a replacement. A null array throws
		// NullPointerException with the list already empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvRscBudgetCargo cb)
	{
		// Overwrites the slot rather than inserting, so the size stays the same.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// The list is not cleared: two rows plus an array of two give four. Null or other types
		// leave it unchanged.
		if (obj instanceof EdIndvRscBudgetCargo[])
		{
			EdIndvRscBudgetCargo[] cbArray = (EdIndvRscBudgetCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdIndvRscBudgetCargo[] getResults()
	{
		// Allocated at size(); an empty collection yields length 0.
		EdIndvRscBudgetCargo[] cbArray = new EdIndvRscBudgetCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvRscBudgetCargo getResults(int idx)
	{
		return (EdIndvRscBudgetCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdIndvRscBudgetCargo[])
		{
			return (EdIndvRscBudgetCargo[]) obj;
		}
		else if (obj instanceof EdIndvRscBudgetCargo)
		{
			EdIndvRscBudgetCargo[] cargos = { (EdIndvRscBudgetCargo) obj };
			return cargos;
		}
		// Null or any unrelated type returns null.
		return null;
	}
}
