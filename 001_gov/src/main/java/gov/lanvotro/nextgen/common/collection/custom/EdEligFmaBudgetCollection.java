/*
 * Keeps EdEligFmaBudgetCargo rows in the inherited collection and moves them between that
 * collection, arrays, and a single cargo at position 0. setResults rebuilds the whole list,
 * setGenericResults extends it, and the indexed setter swaps one entry. Every typed getter casts
 * to the cargo type.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdEligFmaBudgetCargo rows of ED_ELIG_FMA_BUDGET. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdEligFmaBudgetCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdEligFmaBudget";
	}

	public EdEligFmaBudgetCollection()
	{
		super();
	}

	public EdEligFmaBudgetCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdEligFmaBudget:";
	}

	public EdEligFmaBudgetCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdEligFmaBudgetCargo());
		}
		return (EdEligFmaBudgetCargo) this.get(0);
	}

	/**
	 * Either the first add on an empty collection or a swap at index 0; other positions are not
	 * touched.
	 */
	public void setCargo(EdEligFmaBudgetCargo newCargo)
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
	 * Delegates to getCargo, so it can also add a default cargo to an empty collection.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((EdEligFmaBudgetCargo) cargo);
	}

	public void setResults(EdEligFmaBudgetCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdEligFmaBudgetCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// The type test makes this a no-op for anything but an array of this cargo, null included;
		// matching elements are appended after the existing rows.
		if (obj instanceof EdEligFmaBudgetCargo[])
		{
			EdEligFmaBudgetCargo[] cbArray = (EdEligFmaBudgetCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdEligFmaBudgetCargo[] getResults()
	{
		EdEligFmaBudgetCargo[] cbArray = new EdEligFmaBudgetCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdEligFmaBudgetCargo getResults(int idx)
	{
		return (EdEligFmaBudgetCargo) this.get(idx);
	}

	/**
	 * The same count that sizes the array getResults returns.
	 */
	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdEligFmaBudgetCargo[])
		{
			return (EdEligFmaBudgetCargo[]) obj;
		}
		else if (obj instanceof EdEligFmaBudgetCargo)
		{
			EdEligFmaBudgetCargo[] cargos = { (EdEligFmaBudgetCargo) obj };
			return cargos;
		}
		return null;
	}
}
