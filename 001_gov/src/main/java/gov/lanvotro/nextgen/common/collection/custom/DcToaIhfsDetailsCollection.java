/*
 * Wraps the inherited collection as a typed list of DcToaIhfsDetailsCargo rows. setResults swaps
 * in a whole array, setGenericResults appends an untyped one, and getResults copies the rows back
 * out as an array. getCargo and setCargo read and write only the first row, and getCargo creates
 * that row when it is missing. The constructors add nothing beyond the parent; one carries a JDBC
 * connection.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcToaIhfsDetailsCargo rows of DC_TOA_IHFS_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcToaIhfsDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcToaIhfsDetails";
	}

	public DcToaIhfsDetailsCollection()
	{
		super();
	}

	public DcToaIhfsDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcToaIhfsDetails:";
	}

	public DcToaIhfsDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcToaIhfsDetailsCargo());
		}
		return (DcToaIhfsDetailsCargo) this.get(0);
	}

	public void setCargo(DcToaIhfsDetailsCargo newCargo)
	{
		// When rows exist, only position 0 is replaced and the size is kept, so three rows stay
		// three. When the collection is empty, the cargo becomes its sole row.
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
		this.setCargo((DcToaIhfsDetailsCargo) cargo);
	}

	public void setResults(DcToaIhfsDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcToaIhfsDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clear happens here, so earlier rows stay ahead of the new ones. A value of any other
		// type, null included, is skipped without error.
		if (obj instanceof DcToaIhfsDetailsCargo[])
		{
			DcToaIhfsDetailsCargo[] cbArray = (DcToaIhfsDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcToaIhfsDetailsCargo[] getResults()
	{
		// The array is sized to the current row count so toArray can fill it in place, since its
		// return value is not used. An empty collection yields a zero-length array, not null.
		DcToaIhfsDetailsCargo[] cbArray = new DcToaIhfsDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcToaIhfsDetailsCargo getResults(int idx)
	{
		return (DcToaIhfsDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcToaIhfsDetailsCargo[])
		{
			return (DcToaIhfsDetailsCargo[]) obj;
		}
		else if (obj instanceof DcToaIhfsDetailsCargo)
		{
			DcToaIhfsDetailsCargo[] cargos = { (DcToaIhfsDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
