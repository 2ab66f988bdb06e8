/*
 * Holds reassignment request cargos and lets them be used as one record or as a result list. Index
 * 0 is the shared slot for getCargo, setCargo and the AbstractCargo methods, and getCargo fills an
 * empty list with a blank cargo. setResults, setGenericResults and getResults move typed arrays in
 * and out.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderReasgRequestCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmProviderReasgRequestCargo rows of PM_PROVIDER_REASG_REQUEST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmProviderReasgRequestCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.PmProviderReasgRequest";
	}

	public PmProviderReasgRequestCollection()
	{
		super();
	}

	public PmProviderReasgRequestCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PmProviderReasgRequest:";
	}

	/**
	 * This read can change the list, growing it from 0 to 1 entry.
	 */
	public PmProviderReasgRequestCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmProviderReasgRequestCargo());
		}
		return (PmProviderReasgRequestCargo) this.get(0);
	}

	public void setCargo(PmProviderReasgRequestCargo newCargo)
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
	 * Casts to the request cargo type before calling setCargo.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((PmProviderReasgRequestCargo) cargo);
	}

	/**
	 * Clears first, so passing an empty array empties the collection.
	 */
	public void setResults(PmProviderReasgRequestCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, PmProviderReasgRequestCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends to the existing entries: one row plus an array of two gives three.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof PmProviderReasgRequestCargo[])
		{
			PmProviderReasgRequestCargo[] cbArray = (PmProviderReasgRequestCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public PmProviderReasgRequestCargo[] getResults()
	{
		PmProviderReasgRequestCargo[] cbArray = new PmProviderReasgRequestCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	/**
	 * Casts the entry at idx; the index is not checked here.
	 */
	public PmProviderReasgRequestCargo getResults(int idx)
	{
		return (PmProviderReasgRequestCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns array input unchanged, wraps a single cargo, and gives null otherwise.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmProviderReasgRequestCargo[])
		{
			return (PmProviderReasgRequestCargo[]) obj;
		}
		else if (obj instanceof PmProviderReasgRequestCargo)
		{
			PmProviderReasgRequestCargo[] cargos = { (PmProviderReasgRequestCargo) obj };
			return cargos;
		}
		return null;
	}
}
