/*
 * Collects DcToaDahsDetailsCargo objects in the inherited AbstractCollectionImpl list; the
 * single-record methods and setResults, setGenericResults and getResults all read and write that
 * same list, the latter moving it in and out as typed arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaDahsDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcToaDahsDetailsCargo rows of DC_TOA_DAHS_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcToaDahsDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcToaDahsDetails";
	}

	public DcToaDahsDetailsCollection()
	{
		super();
	}

	public DcToaDahsDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcToaDahsDetails:";
	}

	/**
	 * Adding a blank cargo when empty means a new collection returns an editable record at
	 * position 0, and that record stays stored.
	 */
	public DcToaDahsDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcToaDahsDetailsCargo());
		}
		return (DcToaDahsDetailsCargo) this.get(0);
	}

	/**
	 * When rows exist, only the first is replaced and the size stays the same; when none exist,
	 * the cargo becomes the sole element.
	 */
	public void setCargo(DcToaDahsDetailsCargo newCargo)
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
		this.setCargo((DcToaDahsDetailsCargo) cargo);
	}

	public void setResults(DcToaDahsDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcToaDahsDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing: with four stored cargos and a one-element array the size becomes
	 * five. Non-matching input, null included, is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcToaDahsDetailsCargo[])
		{
			DcToaDahsDetailsCargo[] cbArray = (DcToaDahsDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcToaDahsDetailsCargo[] getResults()
	{
		DcToaDahsDetailsCargo[] cbArray = new DcToaDahsDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcToaDahsDetailsCargo getResults(int idx)
	{
		return (DcToaDahsDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns arrays unchanged, wraps a lone cargo in a one-element array, and returns null for
	 * any other input.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcToaDahsDetailsCargo[])
		{
			return (DcToaDahsDetailsCargo[]) obj;
		}
		else if (obj instanceof DcToaDahsDetailsCargo)
		{
			DcToaDahsDetailsCargo[] cargos = { (DcToaDahsDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
