/*
 * Maintains an ordered list of RmHousingUtilityExpCargo entries via AbstractCollectionImpl, with
 * typed access to the whole list, a given index and the first entry. The list is rebuilt by
 * setResults with an array or extended by setGenericResults, which skips arguments of the wrong
 * type. getAbstractCargo and setAbstractCargo delegate to getCargo and setCargo, so both reach
 * entry 0. getRemoteCargos converts only its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RmHousingUtilityExpCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RmHousingUtilityExpCargo rows of RM_HOUSING_UTILITY_EXP. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RmHousingUtilityExpCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RmHousingUtilityExp";
	}

	public RmHousingUtilityExpCollection()
	{
		super();
	}

	public RmHousingUtilityExpCollection(Connection con)
	{
		// The connection is passed up to the superclass; nothing here holds it.
		super(con);
	}

	@Override
	public String toString()
	{
		return "RmHousingUtilityExp:";
	}

	/**
	 * Calling on size 0 inserts a default cargo first, so reading can change the size from 0 to 1.
	 */
	public RmHousingUtilityExpCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new RmHousingUtilityExpCargo());
		}
		return (RmHousingUtilityExpCargo) this.get(0);
	}

	/**
	 * Writes to position 0 only; on an empty list it adds instead, because there is nothing yet to
	 * overwrite.
	 */
	public void setCargo(RmHousingUtilityExpCargo newCargo)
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
		this.setCargo((RmHousingUtilityExpCargo) cargo);
	}

	/**
	 * Example: 4 held entries and an array of 1 end with exactly 1 entry, since clear runs before
	 * the loop.
	 */
	public void setResults(RmHousingUtilityExpCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RmHousingUtilityExpCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Keeps existing entries; a call with 3 cargos on a list of 2 gives 5, and null or another
		// type changes nothing.
		if (obj instanceof RmHousingUtilityExpCargo[])
		{
			RmHousingUtilityExpCargo[] cbArray = (RmHousingUtilityExpCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RmHousingUtilityExpCargo[] getResults()
	{
		RmHousingUtilityExpCargo[] cbArray = new RmHousingUtilityExpCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RmHousingUtilityExpCargo getResults(int idx)
	{
		return (RmHousingUtilityExpCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Returns the array itself, wraps a lone cargo in a new one-element array, and otherwise
		// returns null.
		if (obj instanceof RmHousingUtilityExpCargo[])
		{
			return (RmHousingUtilityExpCargo[]) obj;
		}
		else if (obj instanceof RmHousingUtilityExpCargo)
		{
			RmHousingUtilityExpCargo[] cargos = { (RmHousingUtilityExpCargo) obj };
			return cargos;
		}
		return null;
	}
}
