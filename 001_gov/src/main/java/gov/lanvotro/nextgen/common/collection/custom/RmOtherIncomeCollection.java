/*
 * Manages a list of RmOtherIncomeCargo entries through AbstractCollectionImpl and moves them
 * between list, typed array and a single first cargo. setResults with an array resets the list,
 * while setGenericResults extends it and ignores other argument types. The AbstractCargo accessors
 * only delegate to getCargo and setCargo, so both paths reach position 0.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RmOtherIncomeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RmOtherIncomeCargo rows of RM_OTHER_INCOME. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RmOtherIncomeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RmOtherIncome";
	}

	public RmOtherIncomeCollection()
	{
		super();
	}

	public RmOtherIncomeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RmOtherIncome:";
	}

	/**
	 * Ensures an entry exists before reading: an empty list gets a default cargo, which is then
	 * returned.
	 */
	public RmOtherIncomeCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new RmOtherIncomeCargo());
		}
		return (RmOtherIncomeCargo) this.get(0);
	}

	/**
	 * Keeps later entries: with 3 entries only the first is replaced and the size stays 3.
	 */
	public void setCargo(RmOtherIncomeCargo newCargo)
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
		this.setCargo((RmOtherIncomeCargo) cargo);
	}

	public void setResults(RmOtherIncomeCargo[] cbArray)
	{
		// A null array throws NullPointerException at cbArray.length, but only after clear has
		// emptied the list.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RmOtherIncomeCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds on top of the existing entries; anything other than an RmOtherIncomeCargo array
		// leaves the list untouched.
		if (obj instanceof RmOtherIncomeCargo[])
		{
			RmOtherIncomeCargo[] cbArray = (RmOtherIncomeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RmOtherIncomeCargo[] getResults()
	{
		// An empty list gives a zero-length array, never null; toArray fills the array in place.
		RmOtherIncomeCargo[] cbArray = new RmOtherIncomeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RmOtherIncomeCargo getResults(int idx)
	{
		return (RmOtherIncomeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Returns the array unchanged, wraps a single cargo in a one-element array, or returns
		// null for anything else.
		if (obj instanceof RmOtherIncomeCargo[])
		{
			return (RmOtherIncomeCargo[]) obj;
		}
		else if (obj instanceof RmOtherIncomeCargo)
		{
			RmOtherIncomeCargo[] cargos = { (RmOtherIncomeCargo) obj };
			return cargos;
		}
		return null;
	}
}
