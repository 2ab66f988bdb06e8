/*
 * Maintains an ordered list of FileClearanceIndvCargo objects. The first element serves the
 * single-record getters and setters and is created empty on demand. setResults, setGenericResults
 * and getResults move the full list in and out as arrays. getRemoteCargos does the same reshaping
 * for a caller's object without touching the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.FileClearanceIndvCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds FileClearanceIndvCargo rows of FILE_CLEARANCE_INDV. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class FileClearanceIndvCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// Package name plus FileClearanceIndv, dropping the Collection suffix.
		return "gov.lanvotro.nextgen.common.collection.custom.FileClearanceIndv";
	}

	public FileClearanceIndvCollection()
	{
		super();
	}

	public FileClearanceIndvCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "FileClearanceIndv:";
	}

	public FileClearanceIndvCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new FileClearanceIndvCargo());
		}
		return (FileClearanceIndvCargo) this.get(0);
	}

	public void setCargo(FileClearanceIndvCargo newCargo)
	{
		// With no element yet the cargo is added; otherwise index 0 is overwritten and the rest
		// are kept.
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
		// A cargo of another type fails here with ClassCastException before the list changes.
		this.setCargo((FileClearanceIndvCargo) cargo);
	}

	public void setResults(FileClearanceIndvCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, FileClearanceIndvCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends rather than replacing, and silently ignores any input that is not this array
		// type.
		if (obj instanceof FileClearanceIndvCargo[])
		{
			FileClearanceIndvCargo[] cbArray = (FileClearanceIndvCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public FileClearanceIndvCargo[] getResults()
	{
		// Sized to size() and returned directly, not through the value toArray gives back.
		FileClearanceIndvCargo[] cbArray = new FileClearanceIndvCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public FileClearanceIndvCargo getResults(int idx)
	{
		return (FileClearanceIndvCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof FileClearanceIndvCargo[])
		{
			return (FileClearanceIndvCargo[]) obj;
		}
		else if (obj instanceof FileClearanceIndvCargo)
		{
			FileClearanceIndvCargo[] cargos = { (FileClearanceIndvCargo) obj };
			return cargos;
		}
		return null;
	}
}
