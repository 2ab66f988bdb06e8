/*
 * Holds DcPasarrPartialCargo objects in a single list used two ways. getCargo and setCargo treat
 * position 0 as the current record, and the results methods handle the list as a batch. Both share
 * the same storage, so a blank cargo created by getCargo on an empty instance appears in
 * getResults and getResultsSize.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrPartialCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcPasarrPartialCargo rows of DC_PASARR_PARTIAL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcPasarrPartialCollection extends AbstractCollectionImpl
{
	/**
	 * Fixed at 1; changing it makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcPasarrPartial";
	}

	public DcPasarrPartialCollection()
	{
		super();
	}

	public DcPasarrPartialCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcPasarrPartial:";
	}

	public DcPasarrPartialCargo getCargo()
	{
		// Creates the record lazily: an empty list gets one blank cargo, so a plain read takes the
		// size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new DcPasarrPartialCargo());
		}
		return (DcPasarrPartialCargo) this.get(0);
	}

	public void setCargo(DcPasarrPartialCargo newCargo)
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
		this.setCargo((DcPasarrPartialCargo) cargo);
	}

	/**
	 * Replaces the whole content: the list is cleared, then each array element is added in array
	 * order.
	 */
	public void setResults(DcPasarrPartialCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcPasarrPartialCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcPasarrPartialCargo[])
		{
			DcPasarrPartialCargo[] cbArray = (DcPasarrPartialCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcPasarrPartialCargo[] getResults()
	{
		DcPasarrPartialCargo[] cbArray = new DcPasarrPartialCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcPasarrPartialCargo getResults(int idx)
	{
		return (DcPasarrPartialCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Never reads or changes this list; a matching array is returned as the same instance, a
	 * single cargo is wrapped in a one-element array, and anything else gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcPasarrPartialCargo[])
		{
			return (DcPasarrPartialCargo[]) obj;
		}
		else if (obj instanceof DcPasarrPartialCargo)
		{
			DcPasarrPartialCargo[] cargos = { (DcPasarrPartialCargo) obj };
			return cargos;
		}
		return null;
	}
}
