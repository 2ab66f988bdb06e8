/*
 * Stores assignment cargos for single or batch use through one object. The single-cargo path works
 * on index 0, which getCargo creates if the list is empty. The batch path loads arrays with
 * setResults, which replaces the content, or setGenericResults, which appends to it, and exports
 * them with getResults.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderSdaAsgnmntsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmProviderSdaAsgnmntsCargo rows of PM_PROVIDER_SDA_ASGNMNTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmProviderSdaAsgnmntsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Package plus entity name; the Collection suffix is left off.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.PmProviderSdaAsgnmnts";
	}

	public PmProviderSdaAsgnmntsCollection()
	{
		super();
	}

	public PmProviderSdaAsgnmntsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PmProviderSdaAsgnmnts:";
	}

	public PmProviderSdaAsgnmntsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmProviderSdaAsgnmntsCargo());
		}
		return (PmProviderSdaAsgnmntsCargo) this.get(0);
	}

	/**
	 * Replaces the first entry, or adds it to an empty list; the rest of the list is untouched.
	 */
	public void setCargo(PmProviderSdaAsgnmntsCargo newCargo)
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
	 * Only an assignment cargo or null gets past the cast; other types throw ClassCastException.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((PmProviderSdaAsgnmntsCargo) cargo);
	}

	public void setResults(PmProviderSdaAsgnmntsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * In-place replacement at idx; no entry is added.
	 */
	public void setResults(int idx, PmProviderSdaAsgnmntsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof PmProviderSdaAsgnmntsCargo[])
		{
			PmProviderSdaAsgnmntsCargo[] cbArray = (PmProviderSdaAsgnmntsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Copies the references into a new array in list order; an empty list gives length 0.
	 */
	public PmProviderSdaAsgnmntsCargo[] getResults()
	{
		PmProviderSdaAsgnmntsCargo[] cbArray = new PmProviderSdaAsgnmntsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PmProviderSdaAsgnmntsCargo getResults(int idx)
	{
		return (PmProviderSdaAsgnmntsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves the list alone and only converts the argument to an array or null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmProviderSdaAsgnmntsCargo[])
		{
			return (PmProviderSdaAsgnmntsCargo[]) obj;
		}
		else if (obj instanceof PmProviderSdaAsgnmntsCargo)
		{
			PmProviderSdaAsgnmntsCargo[] cargos = { (PmProviderSdaAsgnmntsCargo) obj };
			return cargos;
		}
		return null;
	}
}
