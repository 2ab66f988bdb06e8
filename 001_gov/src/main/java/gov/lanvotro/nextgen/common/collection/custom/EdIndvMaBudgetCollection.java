/*
 * Holds EdIndvMaBudgetCargo objects in list order. getCargo and setCargo treat index 0 as the one
 * record, and getCargo creates that record when the list is empty. setResults replaces the list,
 * setGenericResults appends to it, and getResults copies it into a typed array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMaBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvMaBudgetCargo rows of ED_INDV_MA_BUDGET. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvMaBudgetCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// The name is this package plus the entity name, without the Collection suffix of the
		// class name.
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvMaBudget";
	}

	public EdIndvMaBudgetCollection()
	{
		super();
	}

	public EdIndvMaBudgetCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdIndvMaBudget:";
	}

	public EdIndvMaBudgetCargo getCargo()
	{
		if (this.size() == 0)
		{
			// Because of this add, a getCargo call on an empty collection changes its size from 0
			// to 1.
			this.add(new EdIndvMaBudgetCargo());
		}
		return (EdIndvMaBudgetCargo) this.get(0);
	}

	public void setCargo(EdIndvMaBudgetCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Replaces only the first row; any rows after it stay as they were.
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
		this.setCargo((EdIndvMaBudgetCargo) cargo);
	}

	public void setResults(EdIndvMaBudgetCargo[] cbArray)
	{
		// The old rows go first, so this replaces the contents. A null array fails on length once
		// the list is already empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvMaBudgetCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, unlike setResults: one row plus an array of two leaves three.
		// Arguments of any other type change nothing.
		if (obj instanceof EdIndvMaBudgetCargo[])
		{
			EdIndvMaBudgetCargo[] cbArray = (EdIndvMaBudgetCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdIndvMaBudgetCargo[] getResults()
	{
		// A fresh array of exactly size() slots; an empty collection gives length 0.
		EdIndvMaBudgetCargo[] cbArray = new EdIndvMaBudgetCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvMaBudgetCargo getResults(int idx)
	{
		return (EdIndvMaBudgetCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdIndvMaBudgetCargo[])
		{
			return (EdIndvMaBudgetCargo[]) obj;
		}
		else if (obj instanceof EdIndvMaBudgetCargo)
		{
			EdIndvMaBudgetCargo[] cargos = { (EdIndvMaBudgetCargo) obj };
			return cargos;
		}
		// Reached for null and for objects that are neither one cargo nor a cargo array.
		return null;
	}
}
