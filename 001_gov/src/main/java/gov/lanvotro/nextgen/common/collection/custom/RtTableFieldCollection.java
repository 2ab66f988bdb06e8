/*
 * Keeps RtTableFieldCargo rows behind the framework collection API; callers either load and read
 * whole arrays through setResults, setGenericResults and getResults, or work on one record through
 * getCargo and setCargo, which the AbstractCargo bridge methods also use.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RtTableFieldCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RtTableFieldCargo rows of RT_TABLE_FIELD. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RtTableFieldCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RtTableField";
	}

	public RtTableFieldCollection()
	{
		super();
	}

	public RtTableFieldCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RtTableField:";
	}

	public RtTableFieldCargo getCargo()
	{
		// Without this insert get(0) would have no row to return; the collection keeps the new
		// empty cargo.
		if (this.size() == 0)
		{
			this.add(new RtTableFieldCargo());
		}
		return (RtTableFieldCargo) this.get(0);
	}

	public void setCargo(RtTableFieldCargo newCargo)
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
		// Passing a cargo of another type throws ClassCastException here, before setCargo runs.
		this.setCargo((RtTableFieldCargo) cargo);
	}

	public void setResults(RtTableFieldCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RtTableFieldCargo cb)
	{
		// Replaces the row at idx through set, so idx must already name a row.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof RtTableFieldCargo[])
		{
			RtTableFieldCargo[] cbArray = (RtTableFieldCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RtTableFieldCargo[] getResults()
	{
		// Sized to the current count so toArray fills it in place; no rows yields a zero-length
		// array.
		RtTableFieldCargo[] cbArray = new RtTableFieldCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RtTableFieldCargo getResults(int idx)
	{
		return (RtTableFieldCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array comes back as that very array, a lone cargo becomes a one-element array, and
		// other input gives null.
		if (obj instanceof RtTableFieldCargo[])
		{
			return (RtTableFieldCargo[]) obj;
		}
		else if (obj instanceof RtTableFieldCargo)
		{
			RtTableFieldCargo[] cargos = { (RtTableFieldCargo) obj };
			return cargos;
		}
		return null;
	}
}
