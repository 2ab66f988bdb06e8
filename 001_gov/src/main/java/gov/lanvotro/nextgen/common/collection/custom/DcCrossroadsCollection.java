/*
 * Keeps a list of DcCrossroadsCargo objects that callers can use as one record at index 0 or as a
 * full set of rows. The single-record getter creates a default cargo on an empty list, and the
 * setter adds to or overwrites index 0. Bulk loading either replaces the list or appends to it,
 * and reading copies it into a typed array. getRemoteCargos does not touch the list and only
 * normalises a payload to an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcCrossroadsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcCrossroadsCargo rows of DC_CROSSROADS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcCrossroadsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcCrossroads";
	}

	public DcCrossroadsCollection()
	{
		super();
	}

	public DcCrossroadsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcCrossroads:";
	}

	/**
	 * An empty list gets a new DcCrossroadsCargo added before index 0 is read, so after this call
	 * size() is at least 1.
	 */
	public DcCrossroadsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcCrossroadsCargo());
		}
		return (DcCrossroadsCargo) this.get(0);
	}

	public void setCargo(DcCrossroadsCargo newCargo)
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
		this.setCargo((DcCrossroadsCargo) cargo);
	}

	public void setResults(DcCrossroadsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcCrossroadsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcCrossroadsCargo[])
		{
			DcCrossroadsCargo[] cbArray = (DcCrossroadsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcCrossroadsCargo[] getResults()
	{
		DcCrossroadsCargo[] cbArray = new DcCrossroadsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcCrossroadsCargo getResults(int idx)
	{
		return (DcCrossroadsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns a DcCrossroadsCargo array unchanged, wraps a single DcCrossroadsCargo in a
	 * one-element array, and returns null for any other input, including null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcCrossroadsCargo[])
		{
			return (DcCrossroadsCargo[]) obj;
		}
		else if (obj instanceof DcCrossroadsCargo)
		{
			DcCrossroadsCargo[] cargos = { (DcCrossroadsCargo) obj };
			return cargos;
		}
		return null;
	}
}
