/*
 * Offers typed access to DcToaSpecializedservicesCargo rows held by the inherited collection.
 * setResults replaces the rows with an array, setGenericResults appends from an untyped value, and
 * getResults hands them back as a typed array. getCargo and setCargo operate on the first position
 * only, and getCargo adds a blank cargo when the collection is empty. The abstract-cargo methods
 * cast to and from that typed pair.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaSpecializedservicesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcToaSpecializedservicesCargo rows of DC_TOA_SPECIALIZEDSERVICES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcToaSpecializedservicesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcToaSpecializedservices";
	}

	public DcToaSpecializedservicesCollection()
	{
		super();
	}

	public DcToaSpecializedservicesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcToaSpecializedservices:";
	}

	public DcToaSpecializedservicesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcToaSpecializedservicesCargo());
		}
		return (DcToaSpecializedservicesCargo) this.get(0);
	}

	public void setCargo(DcToaSpecializedservicesCargo newCargo)
	{
		// Either adds the cargo as the sole row or overwrites position 0. The size never shrinks,
		// so a collection of five still has five afterwards.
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
		// Any AbstractCargo of another subtype fails this cast with a ClassCastException before
		// setCargo runs.
		this.setCargo((DcToaSpecializedservicesCargo) cargo);
	}

	public void setResults(DcToaSpecializedservicesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcToaSpecializedservicesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Rows already held are kept and the new ones are appended after them, unlike setResults.
		// An argument of any other type, null included, does nothing.
		if (obj instanceof DcToaSpecializedservicesCargo[])
		{
			DcToaSpecializedservicesCargo[] cbArray = (DcToaSpecializedservicesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcToaSpecializedservicesCargo[] getResults()
	{
		// Sizing the array to size() lets toArray fill it in place, which matters because its
		// return value is discarded. An empty collection yields a zero-length array.
		DcToaSpecializedservicesCargo[] cbArray = new DcToaSpecializedservicesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcToaSpecializedservicesCargo getResults(int idx)
	{
		return (DcToaSpecializedservicesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcToaSpecializedservicesCargo[])
		{
			return (DcToaSpecializedservicesCargo[]) obj;
		}
		else if (obj instanceof DcToaSpecializedservicesCargo)
		{
			DcToaSpecializedservicesCargo[] cargos = { (DcToaSpecializedservicesCargo) obj };
			return cargos;
		}
		return null;
	}
}
