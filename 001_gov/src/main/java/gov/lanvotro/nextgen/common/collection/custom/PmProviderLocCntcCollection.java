/*
 * Lets a list of location contact cargos be handled as one record or as a batch. Position 0 is
 * shared by getCargo, setCargo and the AbstractCargo methods. getCargo fills that slot with a new
 * empty cargo when nothing is there. Bulk loading and export use typed arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocCntcCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmProviderLocCntcCargo rows of PM_PROVIDER_LOC_CNTC. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmProviderLocCntcCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.PmProviderLocCntc";
	}

	public PmProviderLocCntcCollection()
	{
		super();
	}

	public PmProviderLocCntcCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PmProviderLocCntc:";
	}

	/**
	 * This lets a caller set fields on the result without first checking for an empty list.
	 */
	public PmProviderLocCntcCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmProviderLocCntcCargo());
		}
		return (PmProviderLocCntcCargo) this.get(0);
	}

	public void setCargo(PmProviderLocCntcCargo newCargo)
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

	/**
	 * Narrowing cast: passing another AbstractCargo subtype throws ClassCastException here.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((PmProviderLocCntcCargo) cargo);
	}

	public void setResults(PmProviderLocCntcCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Replaces the entry at idx in place; it does not insert.
	 */
	public void setResults(int idx, PmProviderLocCntcCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof PmProviderLocCntcCargo[])
		{
			PmProviderLocCntcCargo[] cbArray = (PmProviderLocCntcCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The result holds the same cargo references in list order, so changing a cargo in the array
	 * changes the listed one.
	 */
	public PmProviderLocCntcCargo[] getResults()
	{
		PmProviderLocCntcCargo[] cbArray = new PmProviderLocCntcCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PmProviderLocCntcCargo getResults(int idx)
	{
		return (PmProviderLocCntcCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmProviderLocCntcCargo[])
		{
			// An array argument is returned unchanged, not copied.
			return (PmProviderLocCntcCargo[]) obj;
		}
		else if (obj instanceof PmProviderLocCntcCargo)
		{
			PmProviderLocCntcCargo[] cargos = { (PmProviderLocCntcCargo) obj };
			return cargos;
		}
		return null;
	}
}
