/*
 * Keeps RpExtBiInfoCargo objects in an ordered AbstractCollectionImpl and wraps its list
 * operations in typed methods. getCargo creates the first element on demand, the results methods
 * load, append, replace and export all elements, and getRemoteCargos reshapes one cargo or an
 * array into array form.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtBiInfoCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpExtBiInfoCargo rows of RP_EXT_BI_INFO. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpExtBiInfoCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpExtBiInfo";
	}

	public RpExtBiInfoCollection()
	{
		super();
	}

	public RpExtBiInfoCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpExtBiInfo:";
	}

	public RpExtBiInfoCargo getCargo()
	{
		if (this.size() == 0)
		{
			// On an empty collection this add precedes the read, so calling getCargo changes the
			// size from 0 to 1.
			this.add(new RpExtBiInfoCargo());
		}
		return (RpExtBiInfoCargo) this.get(0);
	}

	public void setCargo(RpExtBiInfoCargo newCargo)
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
		// The generic setter casts down and then takes the same path as setCargo; other cargo
		// types throw ClassCastException.
		this.setCargo((RpExtBiInfoCargo) cargo);
	}

	public void setResults(RpExtBiInfoCargo[] cbArray)
	{
		// Earlier entries are removed before copying, so the result holds only the array's cargos.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpExtBiInfoCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof RpExtBiInfoCargo[])
		{
			RpExtBiInfoCargo[] cbArray = (RpExtBiInfoCargo[]) obj;
			// Appended after the existing entries, keeping array order.
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpExtBiInfoCargo[] getResults()
	{
		RpExtBiInfoCargo[] cbArray = new RpExtBiInfoCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpExtBiInfoCargo getResults(int idx)
	{
		return (RpExtBiInfoCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpExtBiInfoCargo[])
		{
			return (RpExtBiInfoCargo[]) obj;
		}
		else if (obj instanceof RpExtBiInfoCargo)
		{
			// A single cargo becomes a one-element array so both accepted inputs yield the same
			// shape.
			RpExtBiInfoCargo[] cargos = { (RpExtBiInfoCargo) obj };
			return cargos;
		}
		return null;
	}
}
