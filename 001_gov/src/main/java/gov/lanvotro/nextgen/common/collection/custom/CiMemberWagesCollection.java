/*
 * Stores CiMemberWagesCargo objects in the inherited list and lets callers treat them either as
 * one record at index 0 or as a set of rows. getCargo and setCargo work on the front element,
 * while setResults, setGenericResults and getResults work on every row of that same list.
 * getRemoteCargos is separate: it turns one cargo or an array into an array and stores nothing.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CiMemberWagesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CiMemberWagesCargo rows of CI_MEMBER_WAGES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CiMemberWagesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CiMemberWages";
	}

	public CiMemberWagesCollection()
	{
		super();
	}

	public CiMemberWagesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CiMemberWages:";
	}

	/**
	 * Creates the front record lazily: calling this on an empty list appends a blank cargo before
	 * reading index 0.
	 */
	public CiMemberWagesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CiMemberWagesCargo());
		}
		return (CiMemberWagesCargo) this.get(0);
	}

	/**
	 * Only position 0 changes and later rows stay as they were; an empty list instead grows to one
	 * element.
	 */
	public void setCargo(CiMemberWagesCargo newCargo)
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
		this.setCargo((CiMemberWagesCargo) cargo);
	}

	public void setResults(CiMemberWagesCargo[] cbArray)
	{
		// Clears before the loop, so an empty array leaves no rows at all rather than keeping the
		// old ones.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CiMemberWagesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CiMemberWagesCargo[])
		{
			CiMemberWagesCargo[] cbArray = (CiMemberWagesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CiMemberWagesCargo[] getResults()
	{
		CiMemberWagesCargo[] cbArray = new CiMemberWagesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CiMemberWagesCargo getResults(int idx)
	{
		return (CiMemberWagesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CiMemberWagesCargo[])
		{
			return (CiMemberWagesCargo[]) obj;
		}
		else if (obj instanceof CiMemberWagesCargo)
		{
			CiMemberWagesCargo[] cargos = { (CiMemberWagesCargo) obj };
			return cargos;
		}
		return null;
	}
}
