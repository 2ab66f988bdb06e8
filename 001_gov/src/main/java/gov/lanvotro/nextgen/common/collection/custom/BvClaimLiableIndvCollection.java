/*
 * Keeps an ordered list of BvClaimLiableIndvCargo objects for callers that want either one cargo
 * or the full result set. getCargo and setCargo work on the first element only, setResults and
 * setGenericResults load the list, and getResults copies it out as a typed array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimLiableIndvCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BvClaimLiableIndvCargo rows of BV_CLAIM_LIABLE_INDV. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BvClaimLiableIndvCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returns the package-qualified entity name without the Collection suffix, not this class's
	 * own name.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BvClaimLiableIndv";
	}

	public BvClaimLiableIndvCollection()
	{
		super();
	}

	public BvClaimLiableIndvCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BvClaimLiableIndv:";
	}

	/**
	 * An empty collection gets a blank cargo appended before position 0 is read, so this call can
	 * grow the list from 0 to 1.
	 */
	public BvClaimLiableIndvCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BvClaimLiableIndvCargo());
		}
		return (BvClaimLiableIndvCargo) this.get(0);
	}

	public void setCargo(BvClaimLiableIndvCargo newCargo)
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
		// The cast throws ClassCastException for any other AbstractCargo subtype.
		this.setCargo((BvClaimLiableIndvCargo) cargo);
	}

	public void setResults(BvClaimLiableIndvCargo[] cbArray)
	{
		// Any earlier content is dropped, including a cargo added by getCargo.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Unlike setCargo there is no empty-list branch, so idx must already name a held position.
	 */
	public void setResults(int idx, BvClaimLiableIndvCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof BvClaimLiableIndvCargo[])
		{
			BvClaimLiableIndvCargo[] cbArray = (BvClaimLiableIndvCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BvClaimLiableIndvCargo[] getResults()
	{
		BvClaimLiableIndvCargo[] cbArray = new BvClaimLiableIndvCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BvClaimLiableIndvCargo getResults(int idx)
	{
		return (BvClaimLiableIndvCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BvClaimLiableIndvCargo[])
		{
			return (BvClaimLiableIndvCargo[]) obj;
		}
		else if (obj instanceof BvClaimLiableIndvCargo)
		{
			BvClaimLiableIndvCargo[] cargos = { (BvClaimLiableIndvCargo) obj };
			return cargos;
		}
		// Anything that is neither this cargo type nor an array of it, null included, gives null.
		return null;
	}
}
