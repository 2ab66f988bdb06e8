/*
 * Keeps RmEmploymentCargo entries in an AbstractCollectionImpl list with typed getters and setters
 * for the full list, one index, or the first entry. setResults with an array swaps in new
 * contents, while setGenericResults adds to the current ones. The AbstractCargo variants call
 * straight through to getCargo and setCargo, so they share the same first entry.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RmEmploymentCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RmEmploymentCargo rows of RM_EMPLOYMENT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RmEmploymentCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RmEmployment";
	}

	public RmEmploymentCollection()
	{
		super();
	}

	public RmEmploymentCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RmEmployment:";
	}

	/**
	 * If the list is empty a default cargo is inserted, so this method always returns the entry at
	 * position 0 rather than failing.
	 */
	public RmEmploymentCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new RmEmploymentCargo());
		}
		return (RmEmploymentCargo) this.get(0);
	}

	/**
	 * With 2 entries held the size stays 2 and only the first is replaced; with none, the cargo
	 * becomes the only entry.
	 */
	public void setCargo(RmEmploymentCargo newCargo)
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
		// This cast raises ClassCastException for any cargo that is not an RmEmploymentCargo.
		this.setCargo((RmEmploymentCargo) cargo);
	}

	public void setResults(RmEmploymentCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RmEmploymentCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends instead of replacing, and does nothing for null or a non-matching type.
		if (obj instanceof RmEmploymentCargo[])
		{
			RmEmploymentCargo[] cbArray = (RmEmploymentCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RmEmploymentCargo[] getResults()
	{
		// The returned array is new and sized to the current count; toArray fills it in place.
		RmEmploymentCargo[] cbArray = new RmEmploymentCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RmEmploymentCargo getResults(int idx)
	{
		return (RmEmploymentCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Independent of the list contents: it only turns a cargo or an array into an array, or
	 * returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RmEmploymentCargo[])
		{
			return (RmEmploymentCargo[]) obj;
		}
		else if (obj instanceof RmEmploymentCargo)
		{
			RmEmploymentCargo[] cargos = { (RmEmploymentCargo) obj };
			return cargos;
		}
		return null;
	}
}
