/*
 * Stores DcIndvIpvSanctionsCargo objects in the inherited collection, treating the element at
 * position 0 as the single current cargo and the whole contents as a results array. getCargo
 * lazily creates that element and setCargo overwrites or appends it. setResults replaces
 * everything, setGenericResults appends, getResults copies out, and getRemoteCargos converts a
 * cargo or array argument into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcIndvIpvSanctionsCargo rows of DC_INDV_IPV_SANCTIONS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcIndvIpvSanctionsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcIndvIpvSanctions";
	}

	public DcIndvIpvSanctionsCollection()
	{
		super();
	}

	public DcIndvIpvSanctionsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcIndvIpvSanctions:";
	}

	/**
	 * Lazy creation keeps the first element present after any call, so a following setCargo always
	 * overwrites rather than appends.
	 */
	public DcIndvIpvSanctionsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcIndvIpvSanctionsCargo());
		}
		return (DcIndvIpvSanctionsCargo) this.get(0);
	}

	/**
	 * If the collection is empty the cargo is appended; otherwise the existing first element is
	 * replaced in place.
	 */
	public void setCargo(DcIndvIpvSanctionsCargo newCargo)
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
		this.setCargo((DcIndvIpvSanctionsCargo) cargo);
	}

	/**
	 * A null array throws at cbArray.length only after clear has already emptied the collection.
	 */
	public void setResults(DcIndvIpvSanctionsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Delegates straight to the inherited set with no empty check, unlike setCargo.
	 */
	public void setResults(int idx, DcIndvIpvSanctionsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Input of another type or null is ignored without error, and nothing already held is removed.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcIndvIpvSanctionsCargo[])
		{
			DcIndvIpvSanctionsCargo[] cbArray = (DcIndvIpvSanctionsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcIndvIpvSanctionsCargo[] getResults()
	{
		DcIndvIpvSanctionsCargo[] cbArray = new DcIndvIpvSanctionsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcIndvIpvSanctionsCargo getResults(int idx)
	{
		return (DcIndvIpvSanctionsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns null for anything that is neither a DcIndvIpvSanctionsCargo nor an array of them,
	 * including null input.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcIndvIpvSanctionsCargo[])
		{
			return (DcIndvIpvSanctionsCargo[]) obj;
		}
		else if (obj instanceof DcIndvIpvSanctionsCargo)
		{
			DcIndvIpvSanctionsCargo[] cargos = { (DcIndvIpvSanctionsCargo) obj };
			return cargos;
		}
		return null;
	}
}
