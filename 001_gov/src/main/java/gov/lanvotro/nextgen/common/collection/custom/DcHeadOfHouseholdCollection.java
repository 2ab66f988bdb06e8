/*
 * Holds DcHeadOfHouseholdCargo rows in the inherited collection and offers them one at a time
 * through position 0, as a whole typed array, or by index. getCargo adds a blank entry to an empty
 * collection, so reading can change the size.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcHeadOfHouseholdCargo rows of DC_HEAD_OF_HOUSEHOLD. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcHeadOfHouseholdCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHousehold";
	}

	public DcHeadOfHouseholdCollection()
	{
		super();
	}

	public DcHeadOfHouseholdCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcHeadOfHousehold:";
	}

	/**
	 * Example: on an empty collection this adds one new DcHeadOfHouseholdCargo and returns it,
	 * leaving size 1. Otherwise it returns the existing entry at 0.
	 */
	public DcHeadOfHouseholdCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcHeadOfHouseholdCargo());
		}
		return (DcHeadOfHouseholdCargo) this.get(0);
	}

	public void setCargo(DcHeadOfHouseholdCargo newCargo)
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
		this.setCargo((DcHeadOfHouseholdCargo) cargo);
	}

	public void setResults(DcHeadOfHouseholdCargo[] cbArray)
	{
		// Emptying first means the result holds only the array's elements, in array order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcHeadOfHouseholdCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Only an array of DcHeadOfHouseholdCargo is used, and its items are appended, not
		// substituted. Anything else, null included, leaves the collection as it was.
		if (obj instanceof DcHeadOfHouseholdCargo[])
		{
			DcHeadOfHouseholdCargo[] cbArray = (DcHeadOfHouseholdCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcHeadOfHouseholdCargo[] getResults()
	{
		DcHeadOfHouseholdCargo[] cbArray = new DcHeadOfHouseholdCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	/**
	 * Unlike getCargo, this never creates an entry; it reads whatever the inherited get returns
	 * for idx.
	 */
	public DcHeadOfHouseholdCargo getResults(int idx)
	{
		return (DcHeadOfHouseholdCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcHeadOfHouseholdCargo[])
		{
			return (DcHeadOfHouseholdCargo[]) obj;
		}
		else if (obj instanceof DcHeadOfHouseholdCargo)
		{
			DcHeadOfHouseholdCargo[] cargos = { (DcHeadOfHouseholdCargo) obj };
			return cargos;
		}
		return null;
	}
}
