/*
 * Keeps RpQueueCargo objects in an ordered list and uses its first element as the current cargo.
 * getCargo returns that element and creates it when the list is empty, and setCargo fills or
 * replaces it. setResults replaces all contents from an array, setGenericResults appends, and
 * getResults returns a typed copy.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpQueueCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpQueueCargo rows of RP_QUEUE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpQueueCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpQueue";
	}

	public RpQueueCollection()
	{
		super();
	}

	public RpQueueCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpQueue:";
	}

	/**
	 * Empty collections gain a blank cargo here, so calling the getter changes the size from 0 to
	 * 1.
	 */
	public RpQueueCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new RpQueueCargo());
		}
		return (RpQueueCargo) this.get(0);
	}

	/**
	 * Overwrites index 0 when elements exist, and the other elements are untouched.
	 */
	public void setCargo(RpQueueCargo newCargo)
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
		// Other cargo types throw ClassCastException; null is allowed through and stored.
		this.setCargo((RpQueueCargo) cargo);
	}

	public void setResults(RpQueueCargo[] cbArray)
	{
		// A null array still clears the contents before the length read throws
		// NullPointerException.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpQueueCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds on top of the existing elements without clearing. Null or any other object is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof RpQueueCargo[])
		{
			RpQueueCargo[] cbArray = (RpQueueCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpQueueCargo[] getResults()
	{
		// Allocated at size() so toArray fills this same array.
		RpQueueCargo[] cbArray = new RpQueueCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpQueueCargo getResults(int idx)
	{
		return (RpQueueCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Works only on its argument and does not read this collection.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpQueueCargo[])
		{
			return (RpQueueCargo[]) obj;
		}
		else if (obj instanceof RpQueueCargo)
		{
			RpQueueCargo[] cargos = { (RpQueueCargo) obj };
			return cargos;
		}
		// Returned for null or any unmatched type.
		return null;
	}
}
