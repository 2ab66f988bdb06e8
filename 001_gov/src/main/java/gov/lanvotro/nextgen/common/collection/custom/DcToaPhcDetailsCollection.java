/*
 * Holds DcToaPhcDetailsCargo rows in the inherited collection behind typed accessors. setResults
 * replaces every row with an array, setGenericResults appends from an untyped value, and
 * getResults returns the rows as a typed array. getCargo and setCargo use only position 0, with
 * getCargo creating a blank cargo when none exists. The abstract-cargo methods cast through to
 * that typed pair.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaPhcDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcToaPhcDetailsCargo rows of DC_TOA_PHC_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcToaPhcDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcToaPhcDetails";
	}

	public DcToaPhcDetailsCollection()
	{
		super();
	}

	public DcToaPhcDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcToaPhcDetails:";
	}

	public DcToaPhcDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcToaPhcDetailsCargo());
		}
		return (DcToaPhcDetailsCargo) this.get(0);
	}

	public void setCargo(DcToaPhcDetailsCargo newCargo)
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
		// Passing an AbstractCargo of any other subtype throws a ClassCastException here, before
		// setCargo is called.
		this.setCargo((DcToaPhcDetailsCargo) cargo);
	}

	public void setResults(DcToaPhcDetailsCargo[] cbArray)
	{
		// Clearing first means the result holds exactly the array's elements. An empty array
		// leaves the collection empty, and a null array throws a NullPointerException at
		// cbArray.length.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcToaPhcDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcToaPhcDetailsCargo[])
		{
			DcToaPhcDetailsCargo[] cbArray = (DcToaPhcDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcToaPhcDetailsCargo[] getResults()
	{
		// The array is sized to the row count so toArray fills it in place; its return value is
		// discarded. With no rows the result is a zero-length array rather than null.
		DcToaPhcDetailsCargo[] cbArray = new DcToaPhcDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcToaPhcDetailsCargo getResults(int idx)
	{
		return (DcToaPhcDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcToaPhcDetailsCargo[])
		{
			return (DcToaPhcDetailsCargo[]) obj;
		}
		else if (obj instanceof DcToaPhcDetailsCargo)
		{
			DcToaPhcDetailsCargo[] cargos = { (DcToaPhcDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
