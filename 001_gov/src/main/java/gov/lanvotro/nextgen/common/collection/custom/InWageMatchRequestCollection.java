/*
 * Carries InUpaWageMatchRequestCargo objects for the framework, readable as one cargo at index 0
 * or as a typed array. getCargo and setCargo manage index 0, and the AbstractCargo overrides
 * delegate to them. The array methods load and copy out the full contents.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InWageMatchRequestCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InWageMatchRequestCargo rows of IN_WAGE_MATCH_REQUEST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InWageMatchRequestCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InWageMatchRequest";
	}

	public InWageMatchRequestCollection()
	{
		super();
	}

	public InWageMatchRequestCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InWageMatchRequest:";
	}

	public InWageMatchRequestCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InWageMatchRequestCargo());
		}
		return (InWageMatchRequestCargo) this.get(0);
	}

	/**
	 * Appends when empty and overwrites index 0 otherwise, so it never grows a non-empty
	 * collection. Size 4 stays 4, and size 0 becomes 1.
	 */
	public void setCargo(InWageMatchRequestCargo newCargo)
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
		this.setCargo((InWageMatchRequestCargo) cargo);
	}

	/**
	 * Resets the contents to exactly the given array. Calling it with an empty array leaves the
	 * collection empty.
	 */
	public void setResults(InWageMatchRequestCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InWageMatchRequestCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Merges instead of resetting, so an array of 2 on top of 3 existing entries gives 5.
	 * Non-matching input is ignored without error.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InWageMatchRequestCargo[])
		{
			InWageMatchRequestCargo[] cbArray = (InWageMatchRequestCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Sizes the array to size() and returns that array, so the result depends on toArray filling
	 * the passed array in place.
	 */
	public InWageMatchRequestCargo[] getResults()
	{
		InWageMatchRequestCargo[] cbArray = new InWageMatchRequestCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InWageMatchRequestCargo getResults(int idx)
	{
		return (InWageMatchRequestCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InWageMatchRequestCargo[])
		{
			return (InWageMatchRequestCargo[]) obj;
		}
		else if (obj instanceof InWageMatchRequestCargo)
		{
			InWageMatchRequestCargo[] cargos = { (InWageMatchRequestCargo) obj };
			return cargos;
		}
		return null;
	}
}
