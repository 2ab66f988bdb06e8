/*
 * Exposes AbstractCollectionImpl's list as SourceLookupCargo entries. getCargo, setCargo and the
 * AbstractCargo overrides treat position 0 as the single record. setResults, setGenericResults and
 * getResults exchange the whole list with arrays. The same list backs both views, so getCargo
 * returns the first loaded result if results were set first.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.SourceLookupCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds SourceLookupCargo rows of SOURCE_LOOKUP. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class SourceLookupCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.SourceLookup";
	}

	public SourceLookupCollection()
	{
		super();
	}

	public SourceLookupCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "SourceLookup:";
	}

	public SourceLookupCargo getCargo()
	{
		// Adds a blank cargo only if the list is empty, so this getter can grow the list from 0 to
		// 1.
		if (this.size() == 0)
		{
			this.add(new SourceLookupCargo());
		}
		return (SourceLookupCargo) this.get(0);
	}

	public void setCargo(SourceLookupCargo newCargo)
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
		this.setCargo((SourceLookupCargo) cargo);
	}

	public void setResults(SourceLookupCargo[] cbArray)
	{
		// Clears before copying, so the result holds just the array's elements; a null array
		// leaves the list empty and then throws.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, SourceLookupCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends rather than replaces: 1 stored plus a 2-element array gives 3; other types, null
		// included, are ignored.
		if (obj instanceof SourceLookupCargo[])
		{
			SourceLookupCargo[] cbArray = (SourceLookupCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public SourceLookupCargo[] getResults()
	{
		// The array is sized to size(), so toArray fills it in place; with no entries the result
		// has length 0.
		SourceLookupCargo[] cbArray = new SourceLookupCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public SourceLookupCargo getResults(int idx)
	{
		return (SourceLookupCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof SourceLookupCargo[])
		{
			return (SourceLookupCargo[]) obj;
		}
		else if (obj instanceof SourceLookupCargo)
		{
			SourceLookupCargo[] cargos = { (SourceLookupCargo) obj };
			return cargos;
		}
		return null;
	}
}
