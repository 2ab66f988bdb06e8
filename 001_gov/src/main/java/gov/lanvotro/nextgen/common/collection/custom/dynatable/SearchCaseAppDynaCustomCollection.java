/*
 * Holds SearchCaseAppDynaCustomCargo rows in the collection inherited from AbstractCollectionImpl
 * and offers typed accessors over it. getCargo and setCargo view the collection as one cargo at
 * index 0, creating it when missing, and setAbstractCargo reaches them by casting. The setResults
 * overloads, setGenericResults and getResults move whole sets of rows in and out, and
 * getRemoteCargos returns an array or null.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.SearchCaseAppDynaCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class SearchCaseAppDynaCustomCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 744788832458066063L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.dynatable.SearchCaseAppDynaCustom";
	}
	
	public SearchCaseAppDynaCustomCollection()
	{
	}
	
	public SearchCaseAppDynaCustomCollection(Connection con)
	{
		super(con);
	}
	
	@Override
	public String toString()
	{
		return "Search:";
	}

	/**
	 * An empty collection gets a default cargo before index 0 is read, so callers can fill fields
	 * without first checking the size.
	 */
	public SearchCaseAppDynaCustomCargo getCargo()
	{
		if (size() == 0)
		{
			add(new SearchCaseAppDynaCustomCargo());
		}
			
		return (SearchCaseAppDynaCustomCargo) get(0);
	}
	
	/**
	 * With size 0 this adds; otherwise it overwrites index 0, so the entry count stays the same.
	 */
	public void setCargo(SearchCaseAppDynaCustomCargo newCargo)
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
		// Throws ClassCastException when the argument is not a SearchCaseAppDynaCustomCargo.
		setCargo((SearchCaseAppDynaCustomCargo) cargo);
	}

	public void setResults(SearchCaseAppDynaCustomCargo[] cbArray)
	{
		// Full replacement: after this the collection holds exactly cbArray.length entries, in
		// array order.
		clear();
		for (int i=0; i < cbArray.length; i++)
		{
			add(cbArray[i]);
		}
	}

	public void setResults(int idx, SearchCaseAppDynaCustomCargo cb) 
	{
		set(idx, cb);
	}
 
	public void setGenericResults(Object obj)
	{
		// Appends to whatever is already held, so calling this twice with a 2-element array leaves
		// 4 entries.
		if (obj instanceof SearchCaseAppDynaCustomCargo[])
		{
			SearchCaseAppDynaCustomCargo[] cbArray = (SearchCaseAppDynaCustomCargo[]) obj;
			for (int i=0; i < cbArray.length; i++)
			{
				add(cbArray[i]);
			}
		}
	}		

	public SearchCaseAppDynaCustomCargo[] getResults()
	{
		// The result length equals size(), and a zero size gives a zero-length array.
		SearchCaseAppDynaCustomCargo[] cbArray = new SearchCaseAppDynaCustomCargo[size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public SearchCaseAppDynaCustomCargo getResults(int idx)
	{
		return (SearchCaseAppDynaCustomCargo) get(idx);
	}

	public int getResultsSize()
	{
		return size();
	}

	public Object getRemoteCargos(Object obj) throws Exception 
	{
		// A lone cargo is wrapped in a new one-element array, an array comes back unchanged, and
		// other input gives null.
		if (obj instanceof SearchCaseAppDynaCustomCargo[]) 
		{
			return obj ;
		}
		else if (obj instanceof SearchCaseAppDynaCustomCargo) 
		{
			SearchCaseAppDynaCustomCargo[] cargos = { (SearchCaseAppDynaCustomCargo) obj };
			return cargos ;
		} 
		return null ;
	}
}
