/*
 * Stores BvClaimCargo objects for single-record use through getCargo and setCargo, and for
 * result-set use through the setResults, setGenericResults and getResults methods. The
 * AbstractCargo overrides connect the generic cargo type to the single-record pair.
 * getRemoteCargos reshapes its argument into a BvClaimCargo array without reading or changing the
 * stored entries.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BvClaimCargo rows of BV_CLAIM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BvClaimCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// Returns the package name joined with the entity name, without the Collection suffix.
		return "gov.lanvotro.nextgen.common.collection.custom.BvClaim";
	}

	public BvClaimCollection()
	{
		super();
	}

	public BvClaimCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BvClaim:";
	}

	public BvClaimCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BvClaimCargo());
		}
		return (BvClaimCargo) this.get(0);
	}

	public void setCargo(BvClaimCargo newCargo)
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
		// Delegates to getCargo, so on an empty collection this read also adds a default cargo.
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((BvClaimCargo) cargo);
	}

	public void setResults(BvClaimCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BvClaimCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof BvClaimCargo[])
		{
			BvClaimCargo[] cbArray = (BvClaimCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BvClaimCargo[] getResults()
	{
		BvClaimCargo[] cbArray = new BvClaimCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BvClaimCargo getResults(int idx)
	{
		return (BvClaimCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array comes back as the same reference, a lone cargo is wrapped into a one-element
		// array, and anything else, null included, returns null.
		if (obj instanceof BvClaimCargo[])
		{
			return (BvClaimCargo[]) obj;
		}
		else if (obj instanceof BvClaimCargo)
		{
			BvClaimCargo[] cargos = { (BvClaimCargo) obj };
			return cargos;
		}
		return null;
	}
}
