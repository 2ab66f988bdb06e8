/*
 * Maps DcAccidentCargo objects to and from arrays and treats the first stored one as the single
 * cargo for the typed and abstract accessors.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcAccidentCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcAccidentCargo rows of DC_ACCIDENT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcAccidentCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcAccident";
	}

	public DcAccidentCollection()
	{
		super();
	}

	public DcAccidentCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcAccident:";
	}

	/**
	 * Adds a default cargo when the collection is empty, so this read can change the size from 0
	 * to 1.
	 */
	public DcAccidentCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcAccidentCargo());
		}
		return (DcAccidentCargo) this.get(0);
	}

	/**
	 * Appends when empty and replaces index 0 otherwise; the count does not drop.
	 */
	public void setCargo(DcAccidentCargo newCargo)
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

	/**
	 * Same result and side effect as getCargo.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcAccidentCargo) cargo);
	}

	public void setResults(DcAccidentCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcAccidentCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends to existing rows without clearing; anything but a DcAccidentCargo array is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcAccidentCargo[])
		{
			DcAccidentCargo[] cbArray = (DcAccidentCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Sized to size() and filled by toArray, whose return value is dropped; an empty collection
	 * gives a zero-length array.
	 */
	public DcAccidentCargo[] getResults()
	{
		DcAccidentCargo[] cbArray = new DcAccidentCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcAccidentCargo getResults(int idx)
	{
		return (DcAccidentCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Converts only its argument: an array comes back unchanged, a single cargo is wrapped in a
	 * one-element array, and anything else gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcAccidentCargo[])
		{
			return (DcAccidentCargo[]) obj;
		}
		else if (obj instanceof DcAccidentCargo)
		{
			DcAccidentCargo[] cargos = { (DcAccidentCargo) obj };
			return cargos;
		}
		return null;
	}
}
