/*
 * Holds cargo rows in the inherited list and converts them to and from typed arrays. The first row
 * is shared by the single-cargo accessors, and getCargo inserts a blank cargo when nothing is
 * held.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdEligMeBudgetCargo rows of ED_ELIG_ME_BUDGET. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdEligMeBudgetCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdEligMeBudget";
	}

	public EdEligMeBudgetCollection()
	{
		super();
	}

	public EdEligMeBudgetCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdEligMeBudget:";
	}

	/**
	 * An empty collection grows to one row here, so a caller that only reads still changes
	 * getResultsSize from 0 to 1.
	 */
	public EdEligMeBudgetCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdEligMeBudgetCargo());
		}
		return (EdEligMeBudgetCargo) this.get(0);
	}

	public void setCargo(EdEligMeBudgetCargo newCargo)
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
	 * Any AbstractCargo of another subtype makes the cast throw ClassCastException, and nothing is
	 * stored.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((EdEligMeBudgetCargo) cargo);
	}

	public void setResults(EdEligMeBudgetCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdEligMeBudgetCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds after the existing rows without clearing; a null or non-array argument is silently
	 * ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdEligMeBudgetCargo[])
		{
			EdEligMeBudgetCargo[] cbArray = (EdEligMeBudgetCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Returns the array built here, sized to the current count, so zero rows give an empty array
	 * rather than null.
	 */
	public EdEligMeBudgetCargo[] getResults()
	{
		EdEligMeBudgetCargo[] cbArray = new EdEligMeBudgetCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdEligMeBudgetCargo getResults(int idx)
	{
		return (EdEligMeBudgetCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdEligMeBudgetCargo[])
		{
			return (EdEligMeBudgetCargo[]) obj;
		}
		else if (obj instanceof EdEligMeBudgetCargo)
		{
			EdEligMeBudgetCargo[] cargos = { (EdEligMeBudgetCargo) obj };
			return cargos;
		}
		return null;
	}
}
