/*
 * Keeps DcToaResCareDetailsCargo rows in the inherited collection and returns them already cast.
 * setResults replaces the rows, setGenericResults adds to them, and getResults copies them into a
 * typed array. getCargo and setCargo address only the first row, with getCargo inserting a blank
 * cargo when there is none. The two constructors defer entirely to the parent, one passing a JDBC
 * connection.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaResCareDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcToaResCareDetailsCargo rows of DC_TOA_RES_CARE_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcToaResCareDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcToaResCareDetails";
	}

	public DcToaResCareDetailsCollection()
	{
		super();
	}

	public DcToaResCareDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcToaResCareDetails:";
	}

	public DcToaResCareDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcToaResCareDetailsCargo());
		}
		return (DcToaResCareDetailsCargo) this.get(0);
	}

	public void setCargo(DcToaResCareDetailsCargo newCargo)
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
		this.setCargo((DcToaResCareDetailsCargo) cargo);
	}

	public void setResults(DcToaResCareDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcToaResCareDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clear is done, so existing rows remain and the array's elements follow them. Any
		// other argument type, null included, is ignored without error.
		if (obj instanceof DcToaResCareDetailsCargo[])
		{
			DcToaResCareDetailsCargo[] cbArray = (DcToaResCareDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcToaResCareDetailsCargo[] getResults()
	{
		// The array is sized to the current row count so toArray can fill it in place, because its
		// return value is not kept. An empty collection gives a zero-length array.
		DcToaResCareDetailsCargo[] cbArray = new DcToaResCareDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcToaResCareDetailsCargo getResults(int idx)
	{
		return (DcToaResCareDetailsCargo) this.get(idx);
	}

	/**
	 * A blank row that an earlier getCargo call created on an empty collection is counted too, so
	 * the result is 1 rather than 0 after such a read.
	 */
	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcToaResCareDetailsCargo[])
		{
			return (DcToaResCareDetailsCargo[]) obj;
		}
		else if (obj instanceof DcToaResCareDetailsCargo)
		{
			DcToaResCareDetailsCargo[] cargos = { (DcToaResCareDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
