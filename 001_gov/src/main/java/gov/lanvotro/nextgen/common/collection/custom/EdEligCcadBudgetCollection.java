/*
 * Holds EdEligCcadBudgetCargo objects in the inherited collection and converts them to and from
 * arrays and a single cargo. The single-cargo methods work on position 0, creating it if the
 * collection is empty or overwriting it otherwise. Element reads cast to the cargo type.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligCcadBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdEligCcadBudgetCargo rows of ED_ELIG_CCAD_BUDGET. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdEligCcadBudgetCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdEligCcadBudget";
	}

	public EdEligCcadBudgetCollection()
	{
		super();
	}

	public EdEligCcadBudgetCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdEligCcadBudget:";
	}

	public EdEligCcadBudgetCargo getCargo()
	{
		// This branch is what lets callers fill fields on an empty collection's cargo without
		// adding it first.
		if (this.size() == 0)
		{
			this.add(new EdEligCcadBudgetCargo());
		}
		return (EdEligCcadBudgetCargo) this.get(0);
	}

	public void setCargo(EdEligCcadBudgetCargo newCargo)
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
		this.setCargo((EdEligCcadBudgetCargo) cargo);
	}

	public void setResults(EdEligCcadBudgetCargo[] cbArray)
	{
		// Resets the list before adding, so the result mirrors the argument: a 4-element array
		// gives exactly 4 entries.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdEligCcadBudgetCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdEligCcadBudgetCargo[])
		{
			EdEligCcadBudgetCargo[] cbArray = (EdEligCcadBudgetCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdEligCcadBudgetCargo[] getResults()
	{
		EdEligCcadBudgetCargo[] cbArray = new EdEligCcadBudgetCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	/**
	 * Reads one element by position and casts it, so anything that is not this cargo fails here.
	 */
	public EdEligCcadBudgetCargo getResults(int idx)
	{
		return (EdEligCcadBudgetCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves the collection untouched and only reshapes the argument: a single cargo becomes a
	 * one-element array, an array is passed back as given, anything else gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdEligCcadBudgetCargo[])
		{
			return (EdEligCcadBudgetCargo[]) obj;
		}
		else if (obj instanceof EdEligCcadBudgetCargo)
		{
			EdEligCcadBudgetCargo[] cargos = { (EdEligCcadBudgetCargo) obj };
			return cargos;
		}
		return null;
	}
}
