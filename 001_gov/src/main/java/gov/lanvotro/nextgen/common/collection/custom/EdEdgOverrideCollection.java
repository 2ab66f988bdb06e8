/*
 * Stores EdEdgOverrideCargo entries in the inherited collection and exposes them through typed
 * setters and getters. The two setResults overloads differ in effect: the array form rebuilds the
 * whole list, while the indexed form overwrites one existing slot. Reads cast elements to the
 * cargo type.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdEdgOverrideCargo rows of ED_EDG_OVERRIDE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdEdgOverrideCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdEdgOverride";
	}

	public EdEdgOverrideCollection()
	{
		super();
	}

	public EdEdgOverrideCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdEdgOverride:";
	}

	public EdEdgOverrideCargo getCargo()
	{
		// The empty check makes the first read create the entry at position 0, so later calls
		// return that same object rather than a new one each time.
		if (this.size() == 0)
		{
			this.add(new EdEdgOverrideCargo());
		}
		return (EdEdgOverrideCargo) this.get(0);
	}

	public void setCargo(EdEdgOverrideCargo newCargo)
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
		this.setCargo((EdEdgOverrideCargo) cargo);
	}

	public void setResults(EdEdgOverrideCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Overwrites rather than inserts, so the count stays the same and idx has to point at an entry
	 * that already exists.
	 */
	public void setResults(int idx, EdEdgOverrideCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdEdgOverrideCargo[])
		{
			EdEdgOverrideCargo[] cbArray = (EdEdgOverrideCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdEdgOverrideCargo[] getResults()
	{
		EdEdgOverrideCargo[] cbArray = new EdEdgOverrideCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	/**
	 * Casts whatever sits at idx, so an element of another type raises ClassCastException here.
	 */
	public EdEdgOverrideCargo getResults(int idx)
	{
		return (EdEdgOverrideCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdEdgOverrideCargo[])
		{
			return (EdEdgOverrideCargo[]) obj;
		}
		else if (obj instanceof EdEdgOverrideCargo)
		{
			EdEdgOverrideCargo[] cargos = { (EdEdgOverrideCargo) obj };
			return cargos;
		}
		// Reached for null and for any object that is neither this cargo nor an array of it.
		return null;
	}
}
