/*
 * Wraps a collection of SePerformanceStatisticsTableCustomCargo entries with typed accessors over
 * the storage inherited from AbstractCollectionImpl. getCargo and setCargo treat index 0 as the
 * single current cargo, and the AbstractCargo versions reach them through a cast. setResults,
 * getResults and getResultsSize work on the whole list, and getRemoteCargos always yields an array
 * or null.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.SePerformanceStatisticsTableCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class SePerformanceStatisticsTableCustomCollection extends AbstractCollectionImpl
{
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.dynatable.SePerformanceStatisticsTableCustom";
	}
	
	public SePerformanceStatisticsTableCustomCollection()
	{
	}
	
	public SePerformanceStatisticsTableCustomCollection(Connection con)
	{
		super(con);
	}
	
	@Override
	public String toString()
	{
		return "SePerformanceStatisticsTableCustom:";
	}

	/**
	 * Lazily adds an empty cargo when the collection is empty, so this never fails on an empty
	 * collection and leaves size at least 1.
	 */
	public SePerformanceStatisticsTableCustomCargo getCargo()
	{
		if (size() == 0)
		{
			add(new SePerformanceStatisticsTableCustomCargo());
		}
			
		return (SePerformanceStatisticsTableCustomCargo) get(0);
	}
	
	/**
	 * Add-or-replace at index 0: an empty collection gains one entry, and a non-empty one keeps
	 * its size.
	 */
	public void setCargo(SePerformanceStatisticsTableCustomCargo newCargo)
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
		// Passing a cargo of another subtype fails here with ClassCastException before anything is
		// stored.
		setCargo((SePerformanceStatisticsTableCustomCargo)cargo);
	}

	public void setResults(SePerformanceStatisticsTableCustomCargo[] cbArray)
	{
		// The clear runs before the loop, so earlier entries never survive. If cbArray is null,
		// the collection is left empty when the NullPointerException is thrown.
		clear();
		for (int i=0; i < cbArray.length; i++)
		{
			add(cbArray[i]);
		}
	}

	/**
	 * Replaces the entry at idx without growing the collection.
	 */
	public void setResults(int idx, SePerformanceStatisticsTableCustomCargo cb) 
	{
		set(idx, cb);
	}
 
	public void setGenericResults(Object obj)
	{
		// Anything other than this cargo array type is ignored, and matching entries are appended
		// after the existing ones.
		if (obj instanceof SePerformanceStatisticsTableCustomCargo[])
		{
			SePerformanceStatisticsTableCustomCargo[] cbArray = (SePerformanceStatisticsTableCustomCargo[]) obj;
			for (int i=0; i < cbArray.length; i++)
			{
				add(cbArray[i]);
			}
		}
	}		

	public SePerformanceStatisticsTableCustomCargo[] getResults()
	{
		// toArray fills this exactly-sized array, so its length equals getResultsSize().
		SePerformanceStatisticsTableCustomCargo[] cbArray = new SePerformanceStatisticsTableCustomCargo[size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public SePerformanceStatisticsTableCustomCargo getResults(int idx)
	{
		return (SePerformanceStatisticsTableCustomCargo) get(idx);
	}

	public int getResultsSize()
	{
		return size();
	}

	public Object getRemoteCargos(Object obj) throws Exception 
	{
		// Normalises input to an array: arrays pass through, and a lone cargo becomes a
		// one-element array.
		if (obj instanceof SePerformanceStatisticsTableCustomCargo[]) 
		{
			return obj ;
		}
		else if (obj instanceof SePerformanceStatisticsTableCustomCargo) 
		{
			SePerformanceStatisticsTableCustomCargo[] cargos = { (SePerformanceStatisticsTableCustomCargo) obj };
			return cargos ;
		} 
		return null ;
	}
}
