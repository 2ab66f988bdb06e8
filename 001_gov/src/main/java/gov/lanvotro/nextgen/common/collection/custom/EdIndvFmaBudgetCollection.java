/*
 * Stores EdIndvFmaBudgetCargo objects in the inherited list and gives callers a one-cargo view at
 * the head of the list alongside array-based setters and getters. All methods share that one list,
 * so setCargo, setResults and setGenericResults each reshape what the others later read.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFmaBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvFmaBudgetCargo rows of ED_INDV_FMA_BUDGET. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvFmaBudgetCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvFmaBudget";
	}

	public EdIndvFmaBudgetCollection()
	{
		super();
	}

	public EdIndvFmaBudgetCollection(Connection con)
	{
		super(con);
	}

	/**
	 * Returns only a fixed label; the stored cargos and their count do not appear in it.
	 */
	@Override
	public String toString()
	{
		return "EdIndvFmaBudget:";
	}

	/**
	 * Creates and appends a blank cargo when the collection is empty, so a first read already
	 * leaves one row behind.
	 */
	public EdIndvFmaBudgetCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdIndvFmaBudgetCargo());
		}
		return (EdIndvFmaBudgetCargo) this.get(0);
	}

	public void setCargo(EdIndvFmaBudgetCargo newCargo)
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
		this.setCargo((EdIndvFmaBudgetCargo) cargo);
	}

	/**
	 * Empties the collection before copying the array in, so two calls with arrays of three and
	 * one leave one cargo; a null array leaves it empty before the length read throws.
	 */
	public void setResults(EdIndvFmaBudgetCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvFmaBudgetCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdIndvFmaBudgetCargo[])
		{
			EdIndvFmaBudgetCargo[] cbArray = (EdIndvFmaBudgetCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdIndvFmaBudgetCargo[] getResults()
	{
		EdIndvFmaBudgetCargo[] cbArray = new EdIndvFmaBudgetCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvFmaBudgetCargo getResults(int idx)
	{
		return (EdIndvFmaBudgetCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A single EdIndvFmaBudgetCargo is wrapped in a one-element array, an array is passed back as
	 * is, and any other input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdIndvFmaBudgetCargo[])
		{
			return (EdIndvFmaBudgetCargo[]) obj;
		}
		else if (obj instanceof EdIndvFmaBudgetCargo)
		{
			EdIndvFmaBudgetCargo[] cargos = { (EdIndvFmaBudgetCargo) obj };
			return cargos;
		}
		return null;
	}
}
