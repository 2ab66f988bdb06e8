/*
 * Keeps an ordered, typed list of EdEligTlcBudgetCargo objects on top of AbstractCollectionImpl,
 * which supplies add, get, set, size, clear and toArray, and takes an optional Connection.
 * Single-cargo callers go through getCargo and setCargo or their AbstractCargo forms, bulk callers
 * load with setResults or setGenericResults and read back with getResults, and getRemoteCargos
 * reshapes a value into an array without touching the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligTlcBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdEligTlcBudgetCargo rows of ED_ELIG_TLC_BUDGET. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdEligTlcBudgetCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdEligTlcBudget";
	}

	public EdEligTlcBudgetCollection()
	{
		super();
	}

	public EdEligTlcBudgetCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdEligTlcBudget:";
	}

	/**
	 * Reading is not side-effect free: on an empty collection a new blank cargo is appended first,
	 * so size goes from 0 to 1 and later reads see that same object.
	 */
	public EdEligTlcBudgetCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdEligTlcBudgetCargo());
		}
		return (EdEligTlcBudgetCargo) this.get(0);
	}

	/**
	 * An empty collection gets the cargo appended; otherwise only position 0 is replaced, so with
	 * 3 rows the size stays 3 and rows 1 and 2 are kept.
	 */
	public void setCargo(EdEligTlcBudgetCargo newCargo)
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
	 * The cast throws ClassCastException when handed any other cargo type.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((EdEligTlcBudgetCargo) cargo);
	}

	/**
	 * Clears first, so the list ends up holding exactly the array's elements in order; a null
	 * array throws before anything is added but after the clear.
	 */
	public void setResults(EdEligTlcBudgetCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdEligTlcBudgetCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults this appends without clearing, and any object that is not an
	 * EdEligTlcBudgetCargo array, null included, is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdEligTlcBudgetCargo[])
		{
			EdEligTlcBudgetCargo[] cbArray = (EdEligTlcBudgetCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is sized to size(), so toArray fills it in place and an empty collection yields a
	 * zero-length array.
	 */
	public EdEligTlcBudgetCargo[] getResults()
	{
		EdEligTlcBudgetCargo[] cbArray = new EdEligTlcBudgetCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdEligTlcBudgetCargo getResults(int idx)
	{
		return (EdEligTlcBudgetCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Reads only its argument, never the list.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdEligTlcBudgetCargo[])
		{
			return (EdEligTlcBudgetCargo[]) obj;
		}
		else if (obj instanceof EdEligTlcBudgetCargo)
		{
			EdEligTlcBudgetCargo[] cargos = { (EdEligTlcBudgetCargo) obj };
			return cargos;
		}
		// Reached for null or any other type, since instanceof is false for both.
		return null;
	}
}
