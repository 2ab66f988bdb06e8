/*
 * Stores cargo rows in the inherited list and converts them to and from typed arrays. The first
 * row is the one cargo seen by the single-cargo accessors, and it is created blank on first read
 * when the list is empty. Bulk setters replace or append.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligStfsBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdEligStfsBudgetCargo rows of ED_ELIG_STFS_BUDGET. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdEligStfsBudgetCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdEligStfsBudget";
	}

	public EdEligStfsBudgetCollection()
	{
		super();
	}

	public EdEligStfsBudgetCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdEligStfsBudget:";
	}

	public EdEligStfsBudgetCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdEligStfsBudgetCargo());
		}
		return (EdEligStfsBudgetCargo) this.get(0);
	}

	/**
	 * With no rows the cargo is appended; with several, only row 0 is overwritten and the rest
	 * stay.
	 */
	public void setCargo(EdEligStfsBudgetCargo newCargo)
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

	/**
	 * Runs through getCargo, so an empty collection gains a default row when asked.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((EdEligStfsBudgetCargo) cargo);
	}

	public void setResults(EdEligStfsBudgetCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdEligStfsBudgetCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing, so two passed over three held gives five; null and non-array input
	 * are ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdEligStfsBudgetCargo[])
		{
			EdEligStfsBudgetCargo[] cbArray = (EdEligStfsBudgetCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Sizes the array to size() and returns that same array; zero rows yield a zero-length array.
	 */
	public EdEligStfsBudgetCargo[] getResults()
	{
		EdEligStfsBudgetCargo[] cbArray = new EdEligStfsBudgetCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdEligStfsBudgetCargo getResults(int idx)
	{
		return (EdEligStfsBudgetCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdEligStfsBudgetCargo[])
		{
			return (EdEligStfsBudgetCargo[]) obj;
		}
		else if (obj instanceof EdEligStfsBudgetCargo)
		{
			EdEligStfsBudgetCargo[] cargos = { (EdEligStfsBudgetCargo) obj };
			return cargos;
		}
		return null;
	}
}
