/*
 * Adapts the collection inherited from AbstractCollectionImpl to hold SearchAlertsCustomCargo
 * entries. Index 0 serves as the single cargo for getCargo, setCargo and the AbstractCargo
 * overloads. The results methods replace, append, read or count every entry, and getRemoteCargos
 * wraps a single cargo into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.SearchAlertsCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class SearchAlertsCustomCollection extends AbstractCollectionImpl
{
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.dynatable.SearchAlertsCustomCollection";
	}
	
	public SearchAlertsCustomCollection()
	{
	}
	
	public SearchAlertsCustomCollection(Connection con)
	{
		super(con);
	}
	
	@Override
	public String toString()
	{
		return "";
	}

	/**
	 * If nothing is held, a new blank cargo is stored before reading index 0, so repeated calls
	 * return the cargo stored by the first.
	 */
	public SearchAlertsCustomCargo getCargo()
	{
		if (size() == 0)
		{
			add(new SearchAlertsCustomCargo());
		}
			
		return (SearchAlertsCustomCargo) get(0);
	}
	
	/**
	 * Replaces the first entry or, when empty, adds one. Entries after index 0 stay as they were.
	 */
	public void setCargo(SearchAlertsCustomCargo newCargo)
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
		setCargo((SearchAlertsCustomCargo)cargo);
	}

	public void setResults(SearchAlertsCustomCargo[] cbArray)
	{
		// Clearing first means a zero-length array leaves the collection empty.
		clear();
		for (int i=0; i < cbArray.length; i++)
		{
			add(cbArray[i]);
		}
	}

	public void setResults(int idx, SearchAlertsCustomCargo cb) 
	{
		set(idx, cb);
	}
 
	public void setGenericResults(Object obj)
	{
		// Appends only when given this cargo array type, and silently skips any other input,
		// including null.
		if (obj instanceof SearchAlertsCustomCargo[])
		{
			SearchAlertsCustomCargo[] cbArray = (SearchAlertsCustomCargo[]) obj;
			for (int i=0; i < cbArray.length; i++)
			{
				add(cbArray[i]);
			}
		}
	}		

	public SearchAlertsCustomCargo[] getResults()
	{
		// Sized from size(), so an empty collection yields an empty array rather than null.
		SearchAlertsCustomCargo[] cbArray = new SearchAlertsCustomCargo[size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public SearchAlertsCustomCargo getResults(int idx)
	{
		return (SearchAlertsCustomCargo) get(idx);
	}

	public int getResultsSize()
	{
		return size();
	}

	public Object getRemoteCargos(Object obj) throws Exception 
	{
		// Returns the same array object when given one, and null for anything that is neither this
		// cargo nor its array.
		if (obj instanceof SearchAlertsCustomCargo[]) 
		{
			return obj ;
		}
		else if (obj instanceof SearchAlertsCustomCargo) 
		{
			SearchAlertsCustomCargo[] cargos = { (SearchAlertsCustomCargo) obj };
			return cargos ;
		} 
		return null ;
	}
}
