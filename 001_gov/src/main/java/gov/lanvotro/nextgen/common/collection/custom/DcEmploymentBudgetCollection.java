/*
 * Wraps the inherited collection for DcEmploymentBudgetCargo rows. A single-row caller uses
 * getCargo and setCargo on position 0, so it sees the first row of any loaded result set.
 * setResults clears before loading, setGenericResults appends, and getResults copies the rows out
 * into a typed array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcEmploymentBudgetCargo rows of DC_EMPLOYMENT_BUDGET. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcEmploymentBudgetCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcEmploymentBudget";
	}

	public DcEmploymentBudgetCollection()
	{
		super();
	}

	public DcEmploymentBudgetCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcEmploymentBudget:";
	}

	/**
	 * Not a pure read: an empty collection receives a new empty cargo, which is then returned as
	 * position 0.
	 */
	public DcEmploymentBudgetCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcEmploymentBudgetCargo());
		}
		return (DcEmploymentBudgetCargo) this.get(0);
	}

	/**
	 * Inserts at position 0 when empty and replaces it otherwise, so it never changes how many
	 * rows follow the first.
	 */
	public void setCargo(DcEmploymentBudgetCargo newCargo)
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
	 * A null cargo passes the cast and becomes the first row.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcEmploymentBudgetCargo) cargo);
	}

	/**
	 * Array order is kept: element i becomes position i, and earlier contents are discarded.
	 */
	public void setResults(DcEmploymentBudgetCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcEmploymentBudgetCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Existing rows are kept and new ones go after them; any other argument type is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcEmploymentBudgetCargo[])
		{
			DcEmploymentBudgetCargo[] cbArray = (DcEmploymentBudgetCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Allocated at the current size, so ten rows yield a ten-element array.
	 */
	public DcEmploymentBudgetCargo[] getResults()
	{
		DcEmploymentBudgetCargo[] cbArray = new DcEmploymentBudgetCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcEmploymentBudgetCargo getResults(int idx)
	{
		return (DcEmploymentBudgetCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A single cargo is wrapped as a one-element array; null or an unrelated object gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcEmploymentBudgetCargo[])
		{
			return (DcEmploymentBudgetCargo[]) obj;
		}
		else if (obj instanceof DcEmploymentBudgetCargo)
		{
			DcEmploymentBudgetCargo[] cargos = { (DcEmploymentBudgetCargo) obj };
			return cargos;
		}
		return null;
	}
}
