/*
 * Gives typed access to SearchDynaCustomCargo entries kept in the collection inherited from
 * AbstractCollectionImpl. Single-cargo access goes through index 0, which getCargo fills with a
 * blank cargo when empty. Bulk access replaces, appends or copies out all entries, and
 * getRemoteCargos packs a single cargo into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.SearchDynaCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class SearchDynaCustomCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 744788832458066063L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.dynatable.SearchDynaCustom";
	}
	
	public SearchDynaCustomCollection()
	{
	}
	
	public SearchDynaCustomCollection(Connection con)
	{
		super(con);
	}
	
	@Override
	public String toString()
	{
		return "Search:";
	}

	/**
	 * Reading from an empty collection first adds a new cargo, so size becomes 1 and the method
	 * never hits an empty index 0.
	 */
	public SearchDynaCustomCargo getCargo()
	{
		if (size() == 0)
		{
			add(new SearchDynaCustomCargo());
		}
			
		return (SearchDynaCustomCargo) get(0);
	}
	
	/**
	 * Stores newCargo as the first entry, adding when empty and replacing otherwise.
	 */
	public void setCargo(SearchDynaCustomCargo newCargo)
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
		setCargo((SearchDynaCustomCargo) cargo);
	}

	public void setResults(SearchDynaCustomCargo[] cbArray)
	{
		// Everything held is dropped before the array is copied in, so no old entries survive a
		// successful call.
		clear();
		for (int i=0; i < cbArray.length; i++)
		{
			add(cbArray[i]);
		}
	}

	public void setResults(int idx, SearchDynaCustomCargo cb) 
	{
		set(idx, cb);
	}
 
	public void setGenericResults(Object obj)
	{
		// Non-matching input, null included, leaves the collection unchanged. Matching arrays are
		// appended without a clear.
		if (obj instanceof SearchDynaCustomCargo[])
		{
			SearchDynaCustomCargo[] cbArray = (SearchDynaCustomCargo[]) obj;
			for (int i=0; i < cbArray.length; i++)
			{
				add(cbArray[i]);
			}
		}
	}		

	public SearchDynaCustomCargo[] getResults()
	{
		// Gives an array sized to the current count, filled by toArray.
		SearchDynaCustomCargo[] cbArray = new SearchDynaCustomCargo[size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public SearchDynaCustomCargo getResults(int idx)
	{
		return (SearchDynaCustomCargo) get(idx);
	}

	public int getResultsSize()
	{
		return size();
	}

	public Object getRemoteCargos(Object obj) throws Exception 
	{
		// A single cargo is wrapped into a one-element array, an array is passed through
		// unchanged, and anything else gives null.
		if (obj instanceof SearchDynaCustomCargo[]) 
		{
			return obj ;
		}
		else if (obj instanceof SearchDynaCustomCargo) 
		{
			SearchDynaCustomCargo[] cargos = { (SearchDynaCustomCargo) obj };
			return cargos ;
		} 
		return null ;
	}
}
