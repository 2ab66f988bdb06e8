/*
 * Stores DcPasarrDetailsCargo objects in the base collection and returns them typed, casting on
 * each read. setResults clears and refills the collection, and setGenericResults adds elements
 * without clearing. getRemoteCargos turns one cargo or an array into an array without touching the
 * stored rows.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcPasarrDetailsCargo rows of DC_PASARR_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcPasarrDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcPasarrDetails";
	}

	public DcPasarrDetailsCollection()
	{
		super();
	}

	public DcPasarrDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcPasarrDetails:";
	}

	/**
	 * Reading can add a row: an empty collection first gets a new blank cargo, so the size becomes
	 * 1 and that object is returned on every later call. With rows present, row 0 comes back
	 * unchanged.
	 */
	public DcPasarrDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcPasarrDetailsCargo());
		}
		return (DcPasarrDetailsCargo) this.get(0);
	}

	public void setCargo(DcPasarrDetailsCargo newCargo)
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
		this.setCargo((DcPasarrDetailsCargo) cargo);
	}

	/**
	 * The clear comes before the loop so that the array becomes the entire contents. For example,
	 * 4 old rows and an array of 1 leave 1.
	 */
	public void setResults(DcPasarrDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcPasarrDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcPasarrDetailsCargo[])
		{
			DcPasarrDetailsCargo[] cbArray = (DcPasarrDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcPasarrDetailsCargo[] getResults()
	{
		DcPasarrDetailsCargo[] cbArray = new DcPasarrDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcPasarrDetailsCargo getResults(int idx)
	{
		return (DcPasarrDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array is passed back as the same reference, and a single cargo is put in a new
	 * one-element array. Null or any other type returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcPasarrDetailsCargo[])
		{
			return (DcPasarrDetailsCargo[]) obj;
		}
		else if (obj instanceof DcPasarrDetailsCargo)
		{
			DcPasarrDetailsCargo[] cargos = { (DcPasarrDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
