/*
 * Stores DcToaCmpasDetailsCargo records in the element list of AbstractCollectionImpl; getCargo
 * and setCargo work on the current record, and the results methods set or read the whole list as a
 * typed array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaCmpasDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcToaCmpasDetailsCargo rows of DC_TOA_CMPAS_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcToaCmpasDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * The key omits the Collection suffix present in the class name.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcToaCmpasDetails";
	}

	public DcToaCmpasDetailsCollection()
	{
		super();
	}

	public DcToaCmpasDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcToaCmpasDetails:";
	}

	/**
	 * A new or cleared collection gets a blank cargo added here, so the call returns an object to
	 * fill and raises the size from zero to one.
	 */
	public DcToaCmpasDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcToaCmpasDetailsCargo());
		}
		return (DcToaCmpasDetailsCargo) this.get(0);
	}

	/**
	 * Uses add for the empty case and set otherwise, changing only position 0.
	 */
	public void setCargo(DcToaCmpasDetailsCargo newCargo)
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
		this.setCargo((DcToaCmpasDetailsCargo) cargo);
	}

	/**
	 * Clearing before the loop makes each call replace earlier contents instead of adding to them.
	 */
	public void setResults(DcToaCmpasDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcToaCmpasDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcToaCmpasDetailsCargo[])
		{
			DcToaCmpasDetailsCargo[] cbArray = (DcToaCmpasDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcToaCmpasDetailsCargo[] getResults()
	{
		DcToaCmpasDetailsCargo[] cbArray = new DcToaCmpasDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcToaCmpasDetailsCargo getResults(int idx)
	{
		return (DcToaCmpasDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Array input is returned as is, one cargo becomes a one-element array, and other input or
	 * null gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcToaCmpasDetailsCargo[])
		{
			return (DcToaCmpasDetailsCargo[]) obj;
		}
		else if (obj instanceof DcToaCmpasDetailsCargo)
		{
			DcToaCmpasDetailsCargo[] cargos = { (DcToaCmpasDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
