/*
 * Holds PmHouseholdReqsCargo objects in list order. Single-cargo methods read and write position
 * 0, and array methods replace, append or copy out the full list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmHouseholdReqsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmHouseholdReqsCargo rows of PM_HOUSEHOLD_REQS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmHouseholdReqsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.PmHouseholdReqs";
	}

	public PmHouseholdReqsCollection()
	{
		super();
	}

	public PmHouseholdReqsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PmHouseholdReqs:";
	}

	/**
	 * On an empty list a blank cargo is stored before returning, so callers get a stored object
	 * and the size grows from 0 to 1.
	 */
	public PmHouseholdReqsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmHouseholdReqsCargo());
		}
		return (PmHouseholdReqsCargo) this.get(0);
	}

	public void setCargo(PmHouseholdReqsCargo newCargo)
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
		// Routes through setCargo after a cast. A cargo of another type throws ClassCastException
		// and nothing is stored.
		this.setCargo((PmHouseholdReqsCargo) cargo);
	}

	public void setResults(PmHouseholdReqsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, PmHouseholdReqsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends after stored rows instead of clearing, so 2 stored rows plus a 1-element array give
	 * 3. Other argument types do nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof PmHouseholdReqsCargo[])
		{
			PmHouseholdReqsCargo[] cbArray = (PmHouseholdReqsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public PmHouseholdReqsCargo[] getResults()
	{
		PmHouseholdReqsCargo[] cbArray = new PmHouseholdReqsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	/**
	 * Reads by index without the empty-list seeding that getCargo does.
	 */
	public PmHouseholdReqsCargo getResults(int idx)
	{
		return (PmHouseholdReqsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not use the list. It returns the array as passed, wraps one cargo in a one-element
	 * array, or returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmHouseholdReqsCargo[])
		{
			return (PmHouseholdReqsCargo[]) obj;
		}
		else if (obj instanceof PmHouseholdReqsCargo)
		{
			PmHouseholdReqsCargo[] cargos = { (PmHouseholdReqsCargo) obj };
			return cargos;
		}
		return null;
	}
}
