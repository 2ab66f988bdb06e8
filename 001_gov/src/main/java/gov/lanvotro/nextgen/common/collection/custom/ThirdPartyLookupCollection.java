/*
 * Keeps ThirdPartyLookupCargo objects in the inherited list and adds no state of its own.
 * setResults replaces the contents from a typed array, setGenericResults appends from an untyped
 * one, and getResults copies them back out. getRemoteCargos only converts its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ThirdPartyLookupCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ThirdPartyLookupCargo rows of THIRD_PARTY_LOOKUP. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ThirdPartyLookupCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ThirdPartyLookup";
	}

	public ThirdPartyLookupCollection()
	{
		super();
	}

	public ThirdPartyLookupCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ThirdPartyLookup:";
	}

	public ThirdPartyLookupCargo getCargo()
	{
		// A blank cargo is appended when the collection is empty, so get(0) always finds an
		// element.
		if (this.size() == 0)
		{
			this.add(new ThirdPartyLookupCargo());
		}
		return (ThirdPartyLookupCargo) this.get(0);
	}

	public void setCargo(ThirdPartyLookupCargo newCargo)
	{
		// Appends when empty, else replaces index 0 alone; later elements are kept.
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
		this.setCargo((ThirdPartyLookupCargo) cargo);
	}

	public void setResults(ThirdPartyLookupCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ThirdPartyLookupCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Does not clear first: two held plus three given makes five; a null or non-matching
		// argument leaves the contents as they were.
		if (obj instanceof ThirdPartyLookupCargo[])
		{
			ThirdPartyLookupCargo[] cbArray = (ThirdPartyLookupCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public ThirdPartyLookupCargo[] getResults()
	{
		// Sized to the current count before toArray copies the elements in list order; an empty
		// collection gives a zero-length array.
		ThirdPartyLookupCargo[] cbArray = new ThirdPartyLookupCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public ThirdPartyLookupCargo getResults(int idx)
	{
		return (ThirdPartyLookupCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// The collection is not changed: an array is returned as the same instance, one cargo
		// becomes a one-element array, and anything else yields null.
		if (obj instanceof ThirdPartyLookupCargo[])
		{
			return (ThirdPartyLookupCargo[]) obj;
		}
		else if (obj instanceof ThirdPartyLookupCargo)
		{
			ThirdPartyLookupCargo[] cargos = { (ThirdPartyLookupCargo) obj };
			return cargos;
		}
		return null;
	}
}
