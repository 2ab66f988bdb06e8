/*
 * Keeps EdIndvFsBudgetCargo objects in the inherited list storage and exposes them both as a
 * single head cargo and as a full result array. The AbstractCargo getter and setter forward to the
 * typed getCargo and setCargo, so framework code that sees only AbstractCargo follows the same
 * head-element rules.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvFsBudgetCargo rows of ED_INDV_FS_BUDGET. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvFsBudgetCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvFsBudget";
	}

	public EdIndvFsBudgetCollection()
	{
		super();
	}

	public EdIndvFsBudgetCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdIndvFsBudget:";
	}

	public EdIndvFsBudgetCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdIndvFsBudgetCargo());
		}
		return (EdIndvFsBudgetCargo) this.get(0);
	}

	/**
	 * Writes to position 0 only: appends when empty, otherwise replaces the head and keeps every
	 * later element.
	 */
	public void setCargo(EdIndvFsBudgetCargo newCargo)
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
	 * The cast to EdIndvFsBudgetCargo throws ClassCastException for other cargo types, so nothing
	 * is changed in that case.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((EdIndvFsBudgetCargo) cargo);
	}

	/**
	 * Clears before adding, so after the call the content matches the array exactly, in order.
	 */
	public void setResults(EdIndvFsBudgetCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvFsBudgetCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdIndvFsBudgetCargo[])
		{
			EdIndvFsBudgetCargo[] cbArray = (EdIndvFsBudgetCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdIndvFsBudgetCargo[] getResults()
	{
		EdIndvFsBudgetCargo[] cbArray = new EdIndvFsBudgetCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvFsBudgetCargo getResults(int idx)
	{
		return (EdIndvFsBudgetCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Normalises its argument to an array, returning the same object for an array and a
	 * one-element array for a single cargo; other input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdIndvFsBudgetCargo[])
		{
			return (EdIndvFsBudgetCargo[]) obj;
		}
		else if (obj instanceof EdIndvFsBudgetCargo)
		{
			EdIndvFsBudgetCargo[] cargos = { (EdIndvFsBudgetCargo) obj };
			return cargos;
		}
		return null;
	}
}
