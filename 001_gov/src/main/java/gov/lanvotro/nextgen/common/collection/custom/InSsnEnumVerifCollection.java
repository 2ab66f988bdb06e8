/*
 * Holds a typed, ordered list of InSsnEnumVerifCargo objects in AbstractCollectionImpl storage.
 * Bulk setters load it and getResults copies it out. Index-based methods reach single positions,
 * and index 0 serves as the single cargo for getCargo, setCargo and their AbstractCargo forms,
 * created on first read if missing.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSsnEnumVerifCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InSsnEnumVerifCargo rows of IN_SSN_ENUM_VERIF. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InSsnEnumVerifCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InSsnEnumVerif";
	}

	public InSsnEnumVerifCollection()
	{
		super();
	}

	public InSsnEnumVerifCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InSsnEnumVerif:";
	}

	public InSsnEnumVerifCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InSsnEnumVerifCargo());
		}
		return (InSsnEnumVerifCargo) this.get(0);
	}

	/**
	 * Adds the cargo when the list is empty and otherwise replaces index 0, so this never grows a
	 * non-empty collection.
	 */
	public void setCargo(InSsnEnumVerifCargo newCargo)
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
		this.setCargo((InSsnEnumVerifCargo) cargo);
	}

	/**
	 * Resets the collection to the given array: after the call, size equals the array length.
	 */
	public void setResults(InSsnEnumVerifCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InSsnEnumVerifCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InSsnEnumVerifCargo[])
		{
			InSsnEnumVerifCargo[] cbArray = (InSsnEnumVerifCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Copies the current rows into a new InSsnEnumVerifCargo array of length size(). An empty
	 * collection gives a zero-length array, not null.
	 */
	public InSsnEnumVerifCargo[] getResults()
	{
		InSsnEnumVerifCargo[] cbArray = new InSsnEnumVerifCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InSsnEnumVerifCargo getResults(int idx)
	{
		return (InSsnEnumVerifCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Passes an array argument back as-is and wraps a single cargo in a new one-element array.
	 * Null and any other object give null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InSsnEnumVerifCargo[])
		{
			return (InSsnEnumVerifCargo[]) obj;
		}
		else if (obj instanceof InSsnEnumVerifCargo)
		{
			InSsnEnumVerifCargo[] cargos = { (InSsnEnumVerifCargo) obj };
			return cargos;
		}
		return null;
	}
}
