/*
 * Wraps DcToaAfcDetailsCargo objects in an AbstractCollectionImpl list so the same storage serves
 * both single-record access through getCargo and setCargo and bulk access through the results
 * methods.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaAfcDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcToaAfcDetailsCargo rows of DC_TOA_AFC_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcToaAfcDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcToaAfcDetails";
	}

	public DcToaAfcDetailsCollection()
	{
		super();
	}

	public DcToaAfcDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcToaAfcDetails:";
	}

	/**
	 * Adds a blank cargo when the collection is empty before reading position 0, so a new
	 * collection yields an editable record that stays stored.
	 */
	public DcToaAfcDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcToaAfcDetailsCargo());
		}
		return (DcToaAfcDetailsCargo) this.get(0);
	}

	public void setCargo(DcToaAfcDetailsCargo newCargo)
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
		this.setCargo((DcToaAfcDetailsCargo) cargo);
	}

	public void setResults(DcToaAfcDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Unlike setCargo there is no add fallback here; it only overwrites the position given.
	 */
	public void setResults(int idx, DcToaAfcDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds onto existing contents instead of clearing: one stored cargo plus a two-element array
	 * leaves three. Input of any other type is dropped without effect.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcToaAfcDetailsCargo[])
		{
			DcToaAfcDetailsCargo[] cbArray = (DcToaAfcDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcToaAfcDetailsCargo[] getResults()
	{
		DcToaAfcDetailsCargo[] cbArray = new DcToaAfcDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcToaAfcDetailsCargo getResults(int idx)
	{
		return (DcToaAfcDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns an array argument unchanged, wraps a single cargo in a one-element array, and
	 * returns null for null or anything else.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcToaAfcDetailsCargo[])
		{
			return (DcToaAfcDetailsCargo[]) obj;
		}
		else if (obj instanceof DcToaAfcDetailsCargo)
		{
			DcToaAfcDetailsCargo[] cargos = { (DcToaAfcDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
