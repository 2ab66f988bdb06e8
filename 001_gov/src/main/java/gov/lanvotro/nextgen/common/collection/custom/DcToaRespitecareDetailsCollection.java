/*
 * Wraps the inherited collection as a list of DcToaRespitecareDetailsCargo rows with casts done
 * here. Arrays go in through setResults, which replaces, or setGenericResults, which appends.
 * Single rows are read with getResults(idx) or replaced with setResults(idx, cb). getCargo and
 * setCargo work on position 0 only, and getCargo creates that row when the collection is empty.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaRespitecareDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcToaRespitecareDetailsCargo rows of DC_TOA_RESPITECARE_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcToaRespitecareDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcToaRespitecareDetails";
	}

	public DcToaRespitecareDetailsCollection()
	{
		super();
	}

	public DcToaRespitecareDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcToaRespitecareDetails:";
	}

	public DcToaRespitecareDetailsCargo getCargo()
	{
		// Reading from an empty collection stores a new blank cargo first, so size becomes 1 and
		// the same instance comes back on later calls.
		if (this.size() == 0)
		{
			this.add(new DcToaRespitecareDetailsCargo());
		}
		return (DcToaRespitecareDetailsCargo) this.get(0);
	}

	public void setCargo(DcToaRespitecareDetailsCargo newCargo)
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
		this.setCargo((DcToaRespitecareDetailsCargo) cargo);
	}

	public void setResults(DcToaRespitecareDetailsCargo[] cbArray)
	{
		// Existing rows are removed before copying, so the collection ends up holding exactly the
		// array's elements. A null array throws a NullPointerException at cbArray.length.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Unlike setCargo, there is no branch here that adds when the collection is empty; idx has to
	 * refer to a position already present.
	 */
	public void setResults(int idx, DcToaRespitecareDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcToaRespitecareDetailsCargo[])
		{
			DcToaRespitecareDetailsCargo[] cbArray = (DcToaRespitecareDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcToaRespitecareDetailsCargo[] getResults()
	{
		DcToaRespitecareDetailsCargo[] cbArray = new DcToaRespitecareDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcToaRespitecareDetailsCargo getResults(int idx)
	{
		return (DcToaRespitecareDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Touches no rows. It returns an array argument as is, wraps a single cargo in a new
	 * one-element array, and returns null for anything else, including null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcToaRespitecareDetailsCargo[])
		{
			return (DcToaRespitecareDetailsCargo[]) obj;
		}
		else if (obj instanceof DcToaRespitecareDetailsCargo)
		{
			DcToaRespitecareDetailsCargo[] cargos = { (DcToaRespitecareDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
