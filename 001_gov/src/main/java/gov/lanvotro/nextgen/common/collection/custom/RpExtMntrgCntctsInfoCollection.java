/*
 * Maintains an ordered list of RpExtMntrgCntctsInfoCargo objects and translates it to and from
 * typed arrays, a single cargo, or an untyped Object. setResults wipes and reloads the list, while
 * setGenericResults adds to whatever is there. getResults returns a fresh array copy, and the
 * single-cargo accessors read and write position 0.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtMntrgCntctsInfoCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpExtMntrgCntctsInfoCargo rows of RP_EXT_MNTRG_CNTCTS_INFO. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpExtMntrgCntctsInfoCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpExtMntrgCntctsInfo";
	}

	public RpExtMntrgCntctsInfoCollection()
	{
		super();
	}

	public RpExtMntrgCntctsInfoCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpExtMntrgCntctsInfo:";
	}

	public RpExtMntrgCntctsInfoCargo getCargo()
	{
		// When the collection is empty a blank cargo is added first, so a read raises the size
		// from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new RpExtMntrgCntctsInfoCargo());
		}
		return (RpExtMntrgCntctsInfoCargo) this.get(0);
	}

	public void setCargo(RpExtMntrgCntctsInfoCargo newCargo)
	{
		// An empty collection gets the cargo appended; otherwise position 0 is overwritten and the
		// rest kept.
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
		// A cargo of a different class throws ClassCastException before anything changes.
		this.setCargo((RpExtMntrgCntctsInfoCargo) cargo);
	}

	public void setResults(RpExtMntrgCntctsInfoCargo[] cbArray)
	{
		// Clearing first means 3 old entries and a 2-element array leave just the 2 new ones.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpExtMntrgCntctsInfoCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends only, so those same inputs leave 5 entries; input of any other type is ignored
		// without error.
		if (obj instanceof RpExtMntrgCntctsInfoCargo[])
		{
			RpExtMntrgCntctsInfoCargo[] cbArray = (RpExtMntrgCntctsInfoCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpExtMntrgCntctsInfoCargo[] getResults()
	{
		RpExtMntrgCntctsInfoCargo[] cbArray = new RpExtMntrgCntctsInfoCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpExtMntrgCntctsInfoCargo getResults(int idx)
	{
		return (RpExtMntrgCntctsInfoCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpExtMntrgCntctsInfoCargo[])
		{
			return (RpExtMntrgCntctsInfoCargo[]) obj;
		}
		else if (obj instanceof RpExtMntrgCntctsInfoCargo)
		{
			// A single cargo is wrapped so it comes back in the same array shape as the array
			// case.
			RpExtMntrgCntctsInfoCargo[] cargos = { (RpExtMntrgCntctsInfoCargo) obj };
			return cargos;
		}
		return null;
	}
}
