/*
 * Keeps an ordered list of BvClaimRecoveryCargo objects that serves both as one cargo and as a
 * result set. getCargo, setCargo and the AbstractCargo accessors all target position 0, while
 * setResults replaces the whole list and setGenericResults appends to it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BvClaimRecoveryCargo rows of BV_CLAIM_RECOVERY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BvClaimRecoveryCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BvClaimRecovery";
	}

	public BvClaimRecoveryCollection()
	{
		super();
	}

	public BvClaimRecoveryCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BvClaimRecovery:";
	}

	/**
	 * An empty list is given a blank cargo first, so this never returns from an empty collection
	 * and the size becomes at least 1.
	 */
	public BvClaimRecoveryCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BvClaimRecoveryCargo());
		}
		return (BvClaimRecoveryCargo) this.get(0);
	}

	/**
	 * With elements present, this replaces position 0 only; with four held the size stays 4.
	 */
	public void setCargo(BvClaimRecoveryCargo newCargo)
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
		// A cargo of another AbstractCargo subtype fails this cast with ClassCastException.
		this.setCargo((BvClaimRecoveryCargo) cargo);
	}

	public void setResults(BvClaimRecoveryCargo[] cbArray)
	{
		// Clearing before the loop means the result matches the array exactly; passing an empty
		// array leaves the collection empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BvClaimRecoveryCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends, unlike setResults which clears first; input of any other type does nothing.
		if (obj instanceof BvClaimRecoveryCargo[])
		{
			BvClaimRecoveryCargo[] cbArray = (BvClaimRecoveryCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BvClaimRecoveryCargo[] getResults()
	{
		BvClaimRecoveryCargo[] cbArray = new BvClaimRecoveryCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BvClaimRecoveryCargo getResults(int idx)
	{
		return (BvClaimRecoveryCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BvClaimRecoveryCargo[])
		{
			return (BvClaimRecoveryCargo[]) obj;
		}
		else if (obj instanceof BvClaimRecoveryCargo)
		{
			// A single cargo is wrapped into a one-element array so callers always get an array
			// back.
			BvClaimRecoveryCargo[] cargos = { (BvClaimRecoveryCargo) obj };
			return cargos;
		}
		return null;
	}
}
