/*
 * Collects location info cargos and supports both single-record and list use of one object. Calls
 * that get or set a single cargo share position 0, and getCargo adds a blank cargo to an empty
 * list. The array methods load, append to or export every entry.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocInfoCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmProviderLocInfoCargo rows of PM_PROVIDER_LOC_INFO. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmProviderLocInfoCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.PmProviderLocInfo";
	}

	public PmProviderLocInfoCollection()
	{
		super();
	}

	/**
	 * The connection is only forwarded to the superclass constructor.
	 */
	public PmProviderLocInfoCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PmProviderLocInfo:";
	}

	/**
	 * Lazy creation: on an empty list this call increases the size from 0 to 1.
	 */
	public PmProviderLocInfoCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmProviderLocInfoCargo());
		}
		return (PmProviderLocInfoCargo) this.get(0);
	}

	public void setCargo(PmProviderLocInfoCargo newCargo)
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
		this.setCargo((PmProviderLocInfoCargo) cargo);
	}

	/**
	 * Drops every current entry before copying the array in.
	 */
	public void setResults(PmProviderLocInfoCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, PmProviderLocInfoCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * There is no clear step, so it extends whatever rows are already present.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof PmProviderLocInfoCargo[])
		{
			PmProviderLocInfoCargo[] cbArray = (PmProviderLocInfoCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public PmProviderLocInfoCargo[] getResults()
	{
		PmProviderLocInfoCargo[] cbArray = new PmProviderLocInfoCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	/**
	 * Indexed read that casts to the location info cargo type.
	 */
	public PmProviderLocInfoCargo getResults(int idx)
	{
		return (PmProviderLocInfoCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmProviderLocInfoCargo[])
		{
			return (PmProviderLocInfoCargo[]) obj;
		}
		else if (obj instanceof PmProviderLocInfoCargo)
		{
			PmProviderLocInfoCargo[] cargos = { (PmProviderLocInfoCargo) obj };
			return cargos;
		}
		// Reached for null or for any object of another type.
		return null;
	}
}
