/*
 * Holds DcEduExpBudgetCargo objects in the inherited collection, with casts on every typed read.
 * Position 0 acts as the single record for getCargo and setCargo, and getCargo creates it when the
 * collection is empty. The other methods load, append, index or copy out the whole list.
 * getRemoteCargos only reshapes its argument into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcEduExpBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcEduExpBudgetCargo rows of DC_EDU_EXP_BUDGET. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcEduExpBudgetCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcEduExpBudget";
	}

	public DcEduExpBudgetCollection()
	{
		super();
	}

	/**
	 * Passes the connection to the base constructor; this class never uses it itself.
	 */
	public DcEduExpBudgetCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcEduExpBudget:";
	}

	public DcEduExpBudgetCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcEduExpBudgetCargo());
		}
		return (DcEduExpBudgetCargo) this.get(0);
	}

	/**
	 * Overwrites the first element, or appends when there are none. Only position 0 is ever
	 * affected.
	 */
	public void setCargo(DcEduExpBudgetCargo newCargo)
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
		this.setCargo((DcEduExpBudgetCargo) cargo);
	}

	public void setResults(DcEduExpBudgetCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcEduExpBudgetCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcEduExpBudgetCargo[])
		{
			DcEduExpBudgetCargo[] cbArray = (DcEduExpBudgetCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Builds a new array at the current size for toArray to fill. An empty collection gives a
	 * zero-length array, so callers can loop over the result without a null check.
	 */
	public DcEduExpBudgetCargo[] getResults()
	{
		DcEduExpBudgetCargo[] cbArray = new DcEduExpBudgetCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcEduExpBudgetCargo getResults(int idx)
	{
		return (DcEduExpBudgetCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * The collection is not involved. Arrays pass through unchanged, a lone cargo is wrapped into
	 * a one-element array, and anything else produces null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcEduExpBudgetCargo[])
		{
			return (DcEduExpBudgetCargo[]) obj;
		}
		else if (obj instanceof DcEduExpBudgetCargo)
		{
			DcEduExpBudgetCargo[] cargos = { (DcEduExpBudgetCargo) obj };
			return cargos;
		}
		return null;
	}
}
