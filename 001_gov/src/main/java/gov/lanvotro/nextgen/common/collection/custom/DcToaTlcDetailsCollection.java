/*
 * Holds DcToaTlcDetailsCargo rows in the inherited collection and casts them for callers.
 * setResults clears and reloads from an array, and setGenericResults appends from an untyped
 * value. getResults reads the rows back, while getCargo and setCargo deal only with the first row.
 * getCargo creates that row on demand, so it never returns from an empty collection.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaTlcDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcToaTlcDetailsCargo rows of DC_TOA_TLC_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcToaTlcDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcToaTlcDetails";
	}

	public DcToaTlcDetailsCollection()
	{
		super();
	}

	public DcToaTlcDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcToaTlcDetails:";
	}

	public DcToaTlcDetailsCargo getCargo()
	{
		// An empty collection first gets a new blank cargo, moving its size from 0 to 1. Later
		// calls return that same stored object.
		if (this.size() == 0)
		{
			this.add(new DcToaTlcDetailsCargo());
		}
		return (DcToaTlcDetailsCargo) this.get(0);
	}

	public void setCargo(DcToaTlcDetailsCargo newCargo)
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
		this.setCargo((DcToaTlcDetailsCargo) cargo);
	}

	public void setResults(DcToaTlcDetailsCargo[] cbArray)
	{
		// Clearing first makes this a full replacement. An empty array leaves no rows, and a null
		// array throws a NullPointerException at cbArray.length.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcToaTlcDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcToaTlcDetailsCargo[])
		{
			DcToaTlcDetailsCargo[] cbArray = (DcToaTlcDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcToaTlcDetailsCargo[] getResults()
	{
		DcToaTlcDetailsCargo[] cbArray = new DcToaTlcDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcToaTlcDetailsCargo getResults(int idx)
	{
		return (DcToaTlcDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Only reshapes its argument. An array comes back as the same object, a single cargo is placed
	 * in a new one-element array, and anything else, null included, gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcToaTlcDetailsCargo[])
		{
			return (DcToaTlcDetailsCargo[]) obj;
		}
		else if (obj instanceof DcToaTlcDetailsCargo)
		{
			DcToaTlcDetailsCargo[] cargos = { (DcToaTlcDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
