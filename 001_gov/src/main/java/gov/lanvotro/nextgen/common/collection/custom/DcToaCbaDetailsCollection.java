/*
 * Holds DcToaCbaDetailsCargo objects in the inherited AbstractCollectionImpl list and lets callers
 * treat that list as one current record or as a full typed array of results.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaCbaDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcToaCbaDetailsCargo rows of DC_TOA_CBA_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcToaCbaDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcToaCbaDetails";
	}

	public DcToaCbaDetailsCollection()
	{
		super();
	}

	public DcToaCbaDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcToaCbaDetails:";
	}

	/**
	 * Makes sure an element exists before reading: an empty collection gets a new blank cargo,
	 * which stays stored and is returned.
	 */
	public DcToaCbaDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcToaCbaDetailsCargo());
		}
		return (DcToaCbaDetailsCargo) this.get(0);
	}

	/**
	 * Adds on an empty collection and overwrites position 0 otherwise, so three stored rows stay
	 * three rows with only the first replaced.
	 */
	public void setCargo(DcToaCbaDetailsCargo newCargo)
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
		this.setCargo((DcToaCbaDetailsCargo) cargo);
	}

	public void setResults(DcToaCbaDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcToaCbaDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends rather than replacing, unlike setResults, and ignores any argument that is not a
	 * DcToaCbaDetailsCargo array, including null.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcToaCbaDetailsCargo[])
		{
			DcToaCbaDetailsCargo[] cbArray = (DcToaCbaDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Allocates exactly size() slots so toArray can fill them; with no elements a zero-length
	 * array is returned.
	 */
	public DcToaCbaDetailsCargo[] getResults()
	{
		DcToaCbaDetailsCargo[] cbArray = new DcToaCbaDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcToaCbaDetailsCargo getResults(int idx)
	{
		return (DcToaCbaDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Arrays pass through, a single cargo is wrapped as one element, and other input returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcToaCbaDetailsCargo[])
		{
			return (DcToaCbaDetailsCargo[]) obj;
		}
		else if (obj instanceof DcToaCbaDetailsCargo)
		{
			DcToaCbaDetailsCargo[] cargos = { (DcToaCbaDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
