/*
 * Provides a typed, ordered list of EdIndvCdcBudgetCargo objects backed by AbstractCollectionImpl,
 * optionally built around a Connection. getCargo and setCargo, and the AbstractCargo overrides
 * that forward to them, read and write element 0 only; setResults replaces the contents from an
 * array, setGenericResults appends one, and getResults returns the contents as an array.
 * getRemoteCargos normalises its argument to an array and ignores the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvCdcBudgetCargo rows of ED_INDV_CDC_BUDGET. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvCdcBudgetCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvCdcBudget";
	}

	public EdIndvCdcBudgetCollection()
	{
		super();
	}

	public EdIndvCdcBudgetCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdIndvCdcBudget:";
	}

	/**
	 * An empty list is given a blank cargo before element 0 is read, so this getter can increase
	 * size from 0 to 1.
	 */
	public EdIndvCdcBudgetCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdIndvCdcBudgetCargo());
		}
		return (EdIndvCdcBudgetCargo) this.get(0);
	}

	/**
	 * Appends when empty, otherwise substitutes element 0; a 3-row list keeps 3 rows with only the
	 * first replaced.
	 */
	public void setCargo(EdIndvCdcBudgetCargo newCargo)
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
	 * Other cargo classes fail the cast with ClassCastException.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((EdIndvCdcBudgetCargo) cargo);
	}

	/**
	 * Clearing first means the list ends holding exactly the array's elements in array order.
	 */
	public void setResults(EdIndvCdcBudgetCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvCdcBudgetCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing; null or any type other than an EdIndvCdcBudgetCargo array leaves
	 * the list unchanged.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdIndvCdcBudgetCargo[])
		{
			EdIndvCdcBudgetCargo[] cbArray = (EdIndvCdcBudgetCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Sizing to size() lets toArray fill this array directly; an empty list gives an empty array.
	 */
	public EdIndvCdcBudgetCargo[] getResults()
	{
		EdIndvCdcBudgetCargo[] cbArray = new EdIndvCdcBudgetCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvCdcBudgetCargo getResults(int idx)
	{
		return (EdIndvCdcBudgetCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Independent of the stored list, which is left unchanged.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdIndvCdcBudgetCargo[])
		{
			return (EdIndvCdcBudgetCargo[]) obj;
		}
		else if (obj instanceof EdIndvCdcBudgetCargo)
		{
			EdIndvCdcBudgetCargo[] cargos = { (EdIndvCdcBudgetCargo) obj };
			return cargos;
		}
		// Null input ends here, since it fails both instanceof checks.
		return null;
	}
}
