/*
 * Stores CCICustomCargo rows in a framework collection that can be read as a typed array, by
 * index, or as the single cargo at position 0, using inherited list-style operations for each
 * change.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CCICustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CCICustomCargo rows of CCI_CUSTOM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CCICustomCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CCICustom";
	}

	public CCICustomCollection()
	{
		super();
	}

	public CCICustomCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CCICustom:";
	}

	public CCICustomCargo getCargo()
	{
		// Lazily creates the position-0 cargo, so calling getCargo on an empty collection grows
		// its size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new CCICustomCargo());
		}
		return (CCICustomCargo) this.get(0);
	}

	public void setCargo(CCICustomCargo newCargo)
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
		this.setCargo((CCICustomCargo) cargo);
	}

	public void setResults(CCICustomCargo[] cbArray)
	{
		this.clear();
		// Any earlier rows are dropped before copying, so the collection ends with exactly
		// cbArray.length rows.
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CCICustomCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds to what is already there; a mismatched type or null argument is skipped without
		// error.
		if (obj instanceof CCICustomCargo[])
		{
			CCICustomCargo[] cbArray = (CCICustomCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CCICustomCargo[] getResults()
	{
		CCICustomCargo[] cbArray = new CCICustomCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CCICustomCargo getResults(int idx)
	{
		return (CCICustomCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Turns one cargo or an array of them into an array: one cargo gives length 1, an array is
		// handed back as is, other input gives null.
		if (obj instanceof CCICustomCargo[])
		{
			return (CCICustomCargo[]) obj;
		}
		else if (obj instanceof CCICustomCargo)
		{
			CCICustomCargo[] cargos = { (CCICustomCargo) obj };
			return cargos;
		}
		return null;
	}
}
