/*
 * Keeps a list of cargo rows and converts it to and from typed arrays for callers that pass rows
 * in bulk. The single-cargo accessors touch only the first row, and getCargo creates a blank cargo
 * there when the list is empty, so even a read can add a row. Array input either replaces or
 * appends to the list, and getResults copies the rows back out.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligIhfsBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdEligIhfsBudgetCargo rows of ED_ELIG_IHFS_BUDGET. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdEligIhfsBudgetCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdEligIhfsBudget";
	}

	public EdEligIhfsBudgetCollection()
	{
		super();
	}

	public EdEligIhfsBudgetCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdEligIhfsBudget:";
	}

	/**
	 * Calling this on an empty collection raises its size from 0 to 1, and every later call
	 * returns that same new cargo until row 0 is replaced.
	 */
	public EdEligIhfsBudgetCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdEligIhfsBudgetCargo());
		}
		return (EdEligIhfsBudgetCargo) this.get(0);
	}

	/**
	 * With three rows held, only row 0 is replaced and rows 1 and 2 stay; with none held, the
	 * cargo is added as the only row.
	 */
	public void setCargo(EdEligIhfsBudgetCargo newCargo)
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
		this.setCargo((EdEligIhfsBudgetCargo) cargo);
	}

	public void setResults(EdEligIhfsBudgetCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdEligIhfsBudgetCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults, this appends without clearing, and anything that is not a cargo array,
	 * null included, is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdEligIhfsBudgetCargo[])
		{
			EdEligIhfsBudgetCargo[] cbArray = (EdEligIhfsBudgetCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdEligIhfsBudgetCargo[] getResults()
	{
		EdEligIhfsBudgetCargo[] cbArray = new EdEligIhfsBudgetCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdEligIhfsBudgetCargo getResults(int idx)
	{
		return (EdEligIhfsBudgetCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdEligIhfsBudgetCargo[])
		{
			return (EdEligIhfsBudgetCargo[]) obj;
		}
		else if (obj instanceof EdEligIhfsBudgetCargo)
		{
			EdEligIhfsBudgetCargo[] cargos = { (EdEligIhfsBudgetCargo) obj };
			return cargos;
		}
		return null;
	}
}
