/*
 * Holds a list of cargo rows and converts it to and from typed arrays, replacing or appending when
 * rows arrive in bulk. getCargo, setCargo and their AbstractCargo forms all act on the first row.
 * A blank cargo is created there if none exists, so a read can change the size.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligLiheapBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdEligLiheapBudgetCargo rows of ED_ELIG_LIHEAP_BUDGET. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdEligLiheapBudgetCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdEligLiheapBudget";
	}

	public EdEligLiheapBudgetCollection()
	{
		super();
	}

	public EdEligLiheapBudgetCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdEligLiheapBudget:";
	}

	/**
	 * Reads are not free of side effects: an empty collection gains a new default cargo, which
	 * later calls keep returning.
	 */
	public EdEligLiheapBudgetCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdEligLiheapBudgetCargo());
		}
		return (EdEligLiheapBudgetCargo) this.get(0);
	}

	public void setCargo(EdEligLiheapBudgetCargo newCargo)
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
		this.setCargo((EdEligLiheapBudgetCargo) cargo);
	}

	/**
	 * Clearing first makes this a full replacement, so two cargos passed over five held leave
	 * exactly two; a null array throws only after the clear.
	 */
	public void setResults(EdEligLiheapBudgetCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdEligLiheapBudgetCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdEligLiheapBudgetCargo[])
		{
			EdEligLiheapBudgetCargo[] cbArray = (EdEligLiheapBudgetCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdEligLiheapBudgetCargo[] getResults()
	{
		EdEligLiheapBudgetCargo[] cbArray = new EdEligLiheapBudgetCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdEligLiheapBudgetCargo getResults(int idx)
	{
		return (EdEligLiheapBudgetCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array is returned as the same object, and a single cargo comes back wrapped in a
	 * one-element array. Null or any other type gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdEligLiheapBudgetCargo[])
		{
			return (EdEligLiheapBudgetCargo[]) obj;
		}
		else if (obj instanceof EdEligLiheapBudgetCargo)
		{
			EdEligLiheapBudgetCargo[] cargos = { (EdEligLiheapBudgetCargo) obj };
			return cargos;
		}
		return null;
	}
}
