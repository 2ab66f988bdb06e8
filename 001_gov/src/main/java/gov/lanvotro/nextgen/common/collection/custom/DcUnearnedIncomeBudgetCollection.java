/*
 * Holds budget cargos for unearned income, moved in and out as arrays. setResults replaces the
 * contents and setGenericResults appends to them. getResults copies them into a new array, and
 * getCargo and setCargo handle the entry at position 0.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcUnearnedIncomeBudgetCargo rows of DC_UNEARNED_INCOME_BUDGET. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcUnearnedIncomeBudgetCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudget";
	}

	public DcUnearnedIncomeBudgetCollection()
	{
		super();
	}

	public DcUnearnedIncomeBudgetCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcUnearnedIncomeBudget:";
	}

	/**
	 * A blank cargo is inserted first when nothing is held, so the result is never null and the
	 * size becomes one.
	 */
	public DcUnearnedIncomeBudgetCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcUnearnedIncomeBudgetCargo());
		}
		return (DcUnearnedIncomeBudgetCargo) this.get(0);
	}

	/**
	 * Overwrites position 0 only, so with five entries the other four remain; when empty the cargo
	 * becomes the first entry.
	 */
	public void setCargo(DcUnearnedIncomeBudgetCargo newCargo)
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
		// Throws ClassCastException if given a cargo of a different class; null is passed to
		// setCargo as is.
		this.setCargo((DcUnearnedIncomeBudgetCargo) cargo);
	}

	public void setResults(DcUnearnedIncomeBudgetCargo[] cbArray)
	{
		// Clearing first ensures an array of length zero leaves the collection empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcUnearnedIncomeBudgetCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends to existing content: one cargo added to four entries gives five; other input is
		// ignored.
		if (obj instanceof DcUnearnedIncomeBudgetCargo[])
		{
			DcUnearnedIncomeBudgetCargo[] cbArray = (DcUnearnedIncomeBudgetCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcUnearnedIncomeBudgetCargo[] getResults()
	{
		// The size is taken before the copy, so an empty collection returns a zero-length array.
		DcUnearnedIncomeBudgetCargo[] cbArray = new DcUnearnedIncomeBudgetCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcUnearnedIncomeBudgetCargo getResults(int idx)
	{
		return (DcUnearnedIncomeBudgetCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Returns the input array itself when it matches, wraps a single cargo into an array of
		// one, and returns null otherwise, including for null.
		if (obj instanceof DcUnearnedIncomeBudgetCargo[])
		{
			return (DcUnearnedIncomeBudgetCargo[]) obj;
		}
		else if (obj instanceof DcUnearnedIncomeBudgetCargo)
		{
			DcUnearnedIncomeBudgetCargo[] cargos = { (DcUnearnedIncomeBudgetCargo) obj };
			return cargos;
		}
		return null;
	}
}
