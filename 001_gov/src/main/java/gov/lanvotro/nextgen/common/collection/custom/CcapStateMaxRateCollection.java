/*
 * Keeps CcapStateMaxRateCargo rows in a framework collection that callers read as a typed array,
 * by index, or as one cargo at position 0. Loading replaces, appends or overwrites rows through
 * inherited size, add, get, set, clear and toArray calls.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CcapStateMaxRateCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CcapStateMaxRateCargo rows of CCAP_STATE_MAX_RATE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CcapStateMaxRateCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CcapStateMaxRate";
	}

	public CcapStateMaxRateCollection()
	{
		super();
	}

	public CcapStateMaxRateCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CcapStateMaxRate:";
	}

	public CcapStateMaxRateCargo getCargo()
	{
		// Creates the position-0 cargo on demand so the cast below has an element to read.
		if (this.size() == 0)
		{
			this.add(new CcapStateMaxRateCargo());
		}
		return (CcapStateMaxRateCargo) this.get(0);
	}

	public void setCargo(CcapStateMaxRateCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Replaces only position 0; other rows keep their places.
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
		this.setCargo((CcapStateMaxRateCargo) cargo);
	}

	public void setResults(CcapStateMaxRateCargo[] cbArray)
	{
		// Replaces the whole content: after clear, each array element is added in order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CcapStateMaxRateCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Keeps earlier rows and appends after them; other argument types leave the collection
		// unchanged.
		if (obj instanceof CcapStateMaxRateCargo[])
		{
			CcapStateMaxRateCargo[] cbArray = (CcapStateMaxRateCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CcapStateMaxRateCargo[] getResults()
	{
		CcapStateMaxRateCargo[] cbArray = new CcapStateMaxRateCargo[this.size()];
		// The result is the array sized to the row count here; toArray's return value is
		// discarded.
		this.toArray(cbArray);
		return cbArray;
	}

	public CcapStateMaxRateCargo getResults(int idx)
	{
		return (CcapStateMaxRateCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CcapStateMaxRateCargo[])
		{
			// An array is handed back unchanged and one cargo is wrapped into a length-1 array;
			// anything else returns null.
			return (CcapStateMaxRateCargo[]) obj;
		}
		else if (obj instanceof CcapStateMaxRateCargo)
		{
			CcapStateMaxRateCargo[] cargos = { (CcapStateMaxRateCargo) obj };
			return cargos;
		}
		return null;
	}
}
