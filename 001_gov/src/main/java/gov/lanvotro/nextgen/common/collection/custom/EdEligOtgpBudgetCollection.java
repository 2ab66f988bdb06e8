/*
 * Stores cargo rows in the inherited list and moves them between the list and typed arrays. The
 * single-cargo accessors act on the first row only, and getCargo creates a blank cargo there when
 * the list is empty. Bulk setters either replace or append.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligOtgpBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdEligOtgpBudgetCargo rows of ED_ELIG_OTGP_BUDGET. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdEligOtgpBudgetCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdEligOtgpBudget";
	}

	public EdEligOtgpBudgetCollection()
	{
		super();
	}

	public EdEligOtgpBudgetCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdEligOtgpBudget:";
	}

	/**
	 * Reading an empty collection adds a default cargo, so size becomes 1, and repeat calls return
	 * that same instance.
	 */
	public EdEligOtgpBudgetCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdEligOtgpBudgetCargo());
		}
		return (EdEligOtgpBudgetCargo) this.get(0);
	}

	/**
	 * With no rows the cargo is appended; with two rows, row 0 is overwritten and row 1 stays.
	 */
	public void setCargo(EdEligOtgpBudgetCargo newCargo)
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
		this.setCargo((EdEligOtgpBudgetCargo) cargo);
	}

	public void setResults(EdEligOtgpBudgetCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdEligOtgpBudgetCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing, unlike setResults(array): three held plus two passed gives five.
	 * Null or non-array input changes nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdEligOtgpBudgetCargo[])
		{
			EdEligOtgpBudgetCargo[] cbArray = (EdEligOtgpBudgetCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is sized to size() before toArray, and this same array is returned; zero rows give
	 * a zero-length array.
	 */
	public EdEligOtgpBudgetCargo[] getResults()
	{
		EdEligOtgpBudgetCargo[] cbArray = new EdEligOtgpBudgetCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdEligOtgpBudgetCargo getResults(int idx)
	{
		return (EdEligOtgpBudgetCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdEligOtgpBudgetCargo[])
		{
			return (EdEligOtgpBudgetCargo[]) obj;
		}
		else if (obj instanceof EdEligOtgpBudgetCargo)
		{
			EdEligOtgpBudgetCargo[] cargos = { (EdEligOtgpBudgetCargo) obj };
			return cargos;
		}
		return null;
	}
}
