/*
 * Presents the inherited collection as DcToaMdcpDetailsCargo rows with typed getters and setters.
 * setResults replaces the content with an array, setGenericResults appends from an untyped value,
 * and getResults and getResults(idx) read back with casts. The first row alone backs getCargo and
 * setCargo. getRemoteCargos stands apart: it turns a cargo or cargo array into an array without
 * storing anything.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaMdcpDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcToaMdcpDetailsCargo rows of DC_TOA_MDCP_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcToaMdcpDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcToaMdcpDetails";
	}

	public DcToaMdcpDetailsCollection()
	{
		super();
	}

	public DcToaMdcpDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcToaMdcpDetails:";
	}

	public DcToaMdcpDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcToaMdcpDetailsCargo());
		}
		return (DcToaMdcpDetailsCargo) this.get(0);
	}

	public void setCargo(DcToaMdcpDetailsCargo newCargo)
	{
		// Both branches leave exactly the new cargo at position 0. Other rows are untouched, so
		// with four rows the size stays four.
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
		this.setCargo((DcToaMdcpDetailsCargo) cargo);
	}

	public void setResults(DcToaMdcpDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcToaMdcpDetailsCargo cb)
	{
		// Unlike setCargo, there is no branch here that adds a row when the collection is empty;
		// idx must name a position the collection already holds.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcToaMdcpDetailsCargo[])
		{
			DcToaMdcpDetailsCargo[] cbArray = (DcToaMdcpDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcToaMdcpDetailsCargo[] getResults()
	{
		DcToaMdcpDetailsCargo[] cbArray = new DcToaMdcpDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcToaMdcpDetailsCargo getResults(int idx)
	{
		return (DcToaMdcpDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Normalizes its argument only. An array is returned as the same object, a single cargo
	 * becomes a new one-element array, and any other value or null yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcToaMdcpDetailsCargo[])
		{
			return (DcToaMdcpDetailsCargo[]) obj;
		}
		else if (obj instanceof DcToaMdcpDetailsCargo)
		{
			DcToaMdcpDetailsCargo[] cargos = { (DcToaMdcpDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
