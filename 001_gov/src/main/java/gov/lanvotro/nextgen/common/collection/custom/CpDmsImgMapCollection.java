/*
 * Holds CpDmsImgMapCargo rows in the list inherited from AbstractCollectionImpl and returns them
 * cast to CpDmsImgMapCargo. Whole result sets are replaced with setResults, appended with
 * setGenericResults and read back with getResults, while getCargo and setCargo give single-record
 * access to the first row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CpDmsImgMapCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CpDmsImgMapCargo rows of CP_DMS_IMG_MAP. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CpDmsImgMapCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CpDmsImgMap";
	}

	public CpDmsImgMapCollection()
	{
		super();
	}

	public CpDmsImgMapCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CpDmsImgMap:";
	}

	/**
	 * Adds an empty CpDmsImgMapCargo when there are no rows, so index 0 can be read even on an
	 * empty list; the size then becomes 1.
	 */
	public CpDmsImgMapCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CpDmsImgMapCargo());
		}
		return (CpDmsImgMapCargo) this.get(0);
	}

	public void setCargo(CpDmsImgMapCargo newCargo)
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

	/**
	 * A cargo of another subtype fails the cast with ClassCastException before setCargo can change
	 * the list.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((CpDmsImgMapCargo) cargo);
	}

	public void setResults(CpDmsImgMapCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CpDmsImgMapCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CpDmsImgMapCargo[])
		{
			CpDmsImgMapCargo[] cbArray = (CpDmsImgMapCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array has exactly size() slots and is passed to toArray. This same array is returned, so
	 * three rows give a three-element array.
	 */
	public CpDmsImgMapCargo[] getResults()
	{
		CpDmsImgMapCargo[] cbArray = new CpDmsImgMapCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CpDmsImgMapCargo getResults(int idx)
	{
		return (CpDmsImgMapCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Accepts either shape: an array is passed back unchanged, and a single cargo is wrapped into
	 * a one-element array.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CpDmsImgMapCargo[])
		{
			return (CpDmsImgMapCargo[]) obj;
		}
		else if (obj instanceof CpDmsImgMapCargo)
		{
			CpDmsImgMapCargo[] cargos = { (CpDmsImgMapCargo) obj };
			return cargos;
		}
		// Reached for null or for any other type.
		return null;
	}
}
