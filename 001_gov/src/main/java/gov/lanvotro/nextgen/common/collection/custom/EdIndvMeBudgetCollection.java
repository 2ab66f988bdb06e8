/*
 * Manages an ordered list of EdIndvMeBudgetCargo objects. getCargo and setCargo work on index 0,
 * and getCargo fills an empty list with a blank cargo first. setResults swaps in a whole array,
 * setGenericResults adds to the end, and getResults returns the rows as a typed array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMeBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvMeBudgetCargo rows of ED_INDV_ME_BUDGET. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvMeBudgetCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvMeBudget";
	}

	public EdIndvMeBudgetCollection()
	{
		super();
	}

	public EdIndvMeBudgetCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdIndvMeBudget:";
	}

	public EdIndvMeBudgetCargo getCargo()
	{
		if (this.size() == 0)
		{
			// getCargo writes as well as reads: on an empty collection this add raises the size to
			// 1.
			this.add(new EdIndvMeBudgetCargo());
		}
		return (EdIndvMeBudgetCargo) this.get(0);
	}

	public void setCargo(EdIndvMeBudgetCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only the first slot changes; with two rows the second is left alone and size stays
			// 2.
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
		this.setCargo((EdIndvMeBudgetCargo) cargo);
	}

	public void setResults(EdIndvMeBudgetCargo[] cbArray)
	{
		// Emptying first turns this into a replacement. A null array throws NullPointerException
		// after the list has been cleared.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvMeBudgetCargo cb)
	{
		// Replaces rather than inserts, so the size is the same before and after.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends rather than replaces: three rows plus an array of two make five. Any argument
		// that is not a cargo array, null included, is skipped.
		if (obj instanceof EdIndvMeBudgetCargo[])
		{
			EdIndvMeBudgetCargo[] cbArray = (EdIndvMeBudgetCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdIndvMeBudgetCargo[] getResults()
	{
		// The array length equals size(), so an empty collection gives length 0, not null.
		EdIndvMeBudgetCargo[] cbArray = new EdIndvMeBudgetCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvMeBudgetCargo getResults(int idx)
	{
		return (EdIndvMeBudgetCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdIndvMeBudgetCargo[])
		{
			return (EdIndvMeBudgetCargo[]) obj;
		}
		else if (obj instanceof EdIndvMeBudgetCargo)
		{
			EdIndvMeBudgetCargo[] cargos = { (EdIndvMeBudgetCargo) obj };
			return cargos;
		}
		// Null or any other object type returns null.
		return null;
	}
}
