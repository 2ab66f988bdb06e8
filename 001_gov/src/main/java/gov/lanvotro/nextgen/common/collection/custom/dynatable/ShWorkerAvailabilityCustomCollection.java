/*
 * Stores ShWorkerAvailabilityCustomCargo entries in the collection inherited from
 * AbstractCollectionImpl and exposes them either as one cargo or as a result set. getCargo and
 * setCargo work on index 0, creating a blank cargo on first read, and setAbstractCargo forwards to
 * setCargo through a cast. The results methods clear-and-fill, append, index or copy out entries,
 * and getRemoteCargos shapes input into an array or null.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.ShWorkerAvailabilityCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class ShWorkerAvailabilityCustomCollection extends AbstractCollectionImpl
{
    private static final String TYPE = "gov.lanvotro.nextgen.common.collection.custom.dynatable.ShWorkerAvailabilityCustomCollection";
	
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.dynatable.ShWorkerAvailabilityCustom";
	}
	
	public ShWorkerAvailabilityCustomCollection()
	{
	}
	
	public ShWorkerAvailabilityCustomCollection(Connection con)
	{
		super(con);
	}
	
	@Override
	public String toString()
	{
		return "";
	}

	/**
	 * When empty, a blank cargo is added so the read can return index 0. A read on an empty
	 * collection therefore leaves it with one entry.
	 */
	public ShWorkerAvailabilityCustomCargo getCargo()
	{
		if (size() == 0)
		{
			add(new ShWorkerAvailabilityCustomCargo());
		}
			
		return (ShWorkerAvailabilityCustomCargo) get(0);
	}
	
	/**
	 * Add when empty, else replace index 0, so at most one entry is created here.
	 */
	public void setCargo(ShWorkerAvailabilityCustomCargo newCargo)
	{
		if (size() == 0)
		{
			add(newCargo);
		}
		else 
		{
			set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo()
	{
		return getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		// Throws ClassCastException if cargo is some other AbstractCargo subtype, while null is
		// stored as is through setCargo.
		setCargo((ShWorkerAvailabilityCustomCargo)cargo);
	}

	public void setResults(ShWorkerAvailabilityCustomCargo[] cbArray)
	{
		// Clearing before the loop turns this into a replacement. A null array throws
		// NullPointerException only after the old entries are gone.
		clear();
		for (int i=0; i < cbArray.length; i++)
		{
			add(cbArray[i]);
		}
	}

	/**
	 * Overwrites the entry at idx in place instead of inserting.
	 */
	public void setResults(int idx, ShWorkerAvailabilityCustomCargo cb) 
	{
		set(idx, cb);
	}
 
	public void setGenericResults(Object obj)
	{
		// Only this cargo array type is appended, and nothing is cleared first, so earlier entries
		// remain ahead of the new ones.
		if (obj instanceof ShWorkerAvailabilityCustomCargo[])
		{
			ShWorkerAvailabilityCustomCargo[] cbArray = (ShWorkerAvailabilityCustomCargo[]) obj;
			for (int i=0; i < cbArray.length; i++)
			{
				add(cbArray[i]);
			}
		}
	}		

	public ShWorkerAvailabilityCustomCargo[] getResults()
	{
		// The exactly-sized array is filled by toArray, so a collection of 5 gives a 5-element
		// array.
		ShWorkerAvailabilityCustomCargo[] cbArray = new ShWorkerAvailabilityCustomCargo[size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public ShWorkerAvailabilityCustomCargo getResults(int idx)
	{
		return (ShWorkerAvailabilityCustomCargo) get(idx);
	}

	public int getResultsSize()
	{
		return size();
	}

	public Object getRemoteCargos(Object obj) throws Exception 
	{
		// Passes arrays through, wraps a single cargo in a one-element array, and returns null for
		// anything else.
		if (obj instanceof ShWorkerAvailabilityCustomCargo[]) 
		{
			return obj ;
		}
		else if (obj instanceof ShWorkerAvailabilityCustomCargo) 
		{
			ShWorkerAvailabilityCustomCargo[] cargos = { (ShWorkerAvailabilityCustomCargo) obj };
			return cargos ;
		} 
		return null ;
	}
}
