/*
 * Gives typed access to DcToaHcsDetailsCargo rows stored in the inherited collection, so callers
 * get cargo types back without casting. Rows come in through setResults, which replaces
 * everything, or setGenericResults, which appends, and go out through getResults or
 * getResults(idx). getCargo and setCargo deal with the first position alone. Both constructors
 * defer to the parent, one handing over a JDBC connection.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaHcsDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcToaHcsDetailsCargo rows of DC_TOA_HCS_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcToaHcsDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcToaHcsDetails";
	}

	public DcToaHcsDetailsCollection()
	{
		super();
	}

	public DcToaHcsDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcToaHcsDetails:";
	}

	public DcToaHcsDetailsCargo getCargo()
	{
		// On an empty collection a blank cargo is stored first, so the size moves from 0 to 1.
		// Later calls return that same object rather than a fresh one.
		if (this.size() == 0)
		{
			this.add(new DcToaHcsDetailsCargo());
		}
		return (DcToaHcsDetailsCargo) this.get(0);
	}

	public void setCargo(DcToaHcsDetailsCargo newCargo)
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
		this.setCargo((DcToaHcsDetailsCargo) cargo);
	}

	public void setResults(DcToaHcsDetailsCargo[] cbArray)
	{
		// Clearing first makes this a full replacement: an empty array leaves no rows, and a null
		// array throws a NullPointerException at cbArray.length.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcToaHcsDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcToaHcsDetailsCargo[])
		{
			DcToaHcsDetailsCargo[] cbArray = (DcToaHcsDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcToaHcsDetailsCargo[] getResults()
	{
		DcToaHcsDetailsCargo[] cbArray = new DcToaHcsDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcToaHcsDetailsCargo getResults(int idx)
	{
		return (DcToaHcsDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Reads only its argument and never touches the rows. An array comes back as the same object,
	 * a single cargo is wrapped in a new one-element array, and anything else, null included,
	 * gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcToaHcsDetailsCargo[])
		{
			return (DcToaHcsDetailsCargo[]) obj;
		}
		else if (obj instanceof DcToaHcsDetailsCargo)
		{
			DcToaHcsDetailsCargo[] cargos = { (DcToaHcsDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
