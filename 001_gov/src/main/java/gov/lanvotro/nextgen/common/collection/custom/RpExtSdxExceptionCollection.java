/*
 * Keeps an ordered list of RpExtSdxExceptionCargo objects and exposes it as typed arrays, as a
 * single cargo at position 0, or through an untyped Object. Arrays go in through setResults, which
 * first empties the list, or setGenericResults, which appends, and come out through getResults.
 * getCargo creates a blank entry whenever the list is empty.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtSdxExceptionCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpExtSdxExceptionCargo rows of RP_EXT_SDX_EXCEPTION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpExtSdxExceptionCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpExtSdxException";
	}

	public RpExtSdxExceptionCollection()
	{
		super();
	}

	public RpExtSdxExceptionCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpExtSdxException:";
	}

	public RpExtSdxExceptionCargo getCargo()
	{
		// A blank cargo is inserted into an empty collection so the read below has a position 0 to
		// return.
		if (this.size() == 0)
		{
			this.add(new RpExtSdxExceptionCargo());
		}
		return (RpExtSdxExceptionCargo) this.get(0);
	}

	public void setCargo(RpExtSdxExceptionCargo newCargo)
	{
		// The cargo is appended when nothing is held; otherwise it overwrites position 0 and
		// leaves later entries alone.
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
		// Goes through getCargo, so an empty collection gains a blank cargo here too.
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((RpExtSdxExceptionCargo) cargo);
	}

	public void setResults(RpExtSdxExceptionCargo[] cbArray)
	{
		// Clearing first turns this into a replacement: 4 old entries and a 1-element array leave
		// 1.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpExtSdxExceptionCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clear, so the same inputs give 5 entries; objects of other types are ignored
		// silently.
		if (obj instanceof RpExtSdxExceptionCargo[])
		{
			RpExtSdxExceptionCargo[] cbArray = (RpExtSdxExceptionCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpExtSdxExceptionCargo[] getResults()
	{
		RpExtSdxExceptionCargo[] cbArray = new RpExtSdxExceptionCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpExtSdxExceptionCargo getResults(int idx)
	{
		return (RpExtSdxExceptionCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpExtSdxExceptionCargo[])
		{
			return (RpExtSdxExceptionCargo[]) obj;
		}
		else if (obj instanceof RpExtSdxExceptionCargo)
		{
			RpExtSdxExceptionCargo[] cargos = { (RpExtSdxExceptionCargo) obj };
			return cargos;
		}
		return null;
	}
}
