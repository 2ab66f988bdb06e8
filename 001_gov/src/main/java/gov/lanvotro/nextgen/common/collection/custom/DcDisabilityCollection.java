/*
 * Stores DcDisabilityCargo objects in the inherited collection and casts each one back to that
 * type on the way out. Single-record callers go through getCargo or setCargo, which only touch
 * position 0. List callers load with setResults or setGenericResults and read with getResults.
 * Every getter casts, so an element of another type at the position read throws
 * ClassCastException.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcDisabilityCargo rows of DC_DISABILITY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcDisabilityCollection extends AbstractCollectionImpl
{
	/**
	 * A fixed value keeps instances that were serialized earlier readable; changing it makes those
	 * earlier forms fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcDisability";
	}

	public DcDisabilityCollection()
	{
		super();
	}

	public DcDisabilityCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcDisability:";
	}

	public DcDisabilityCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcDisabilityCargo());
		}
		return (DcDisabilityCargo) this.get(0);
	}

	/**
	 * Only slot 0 changes. With three elements the first is replaced and the size stays three;
	 * with none, the cargo is appended.
	 */
	public void setCargo(DcDisabilityCargo newCargo)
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
		this.setCargo((DcDisabilityCargo) cargo);
	}

	public void setResults(DcDisabilityCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcDisabilityCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults, this appends without clearing. Any argument that is not a
	 * DcDisabilityCargo array is ignored, including a single cargo and null.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcDisabilityCargo[])
		{
			DcDisabilityCargo[] cbArray = (DcDisabilityCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcDisabilityCargo[] getResults()
	{
		DcDisabilityCargo[] cbArray = new DcDisabilityCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcDisabilityCargo getResults(int idx)
	{
		return (DcDisabilityCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcDisabilityCargo[])
		{
			return (DcDisabilityCargo[]) obj;
		}
		else if (obj instanceof DcDisabilityCargo)
		{
			DcDisabilityCargo[] cargos = { (DcDisabilityCargo) obj };
			return cargos;
		}
		return null;
	}
}
