/*
 * Keeps an ordered list of BvCollectionClaimCargo objects with a single-cargo view and an array
 * view. Position 0 is what getCargo, setCargo and the AbstractCargo accessors read and write, and
 * getCargo adds a blank cargo when none is held. setResults replaces the list, setGenericResults
 * appends, and getResults copies it out.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BvCollectionClaimCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BvCollectionClaimCargo rows of BV_COLLECTION_CLAIM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BvCollectionClaimCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BvCollectionClaim";
	}

	public BvCollectionClaimCollection()
	{
		super();
	}

	public BvCollectionClaimCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BvCollectionClaim:";
	}

	/**
	 * When empty, a blank cargo is appended before reading, so size becomes 1 as a side effect.
	 */
	public BvCollectionClaimCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BvCollectionClaimCargo());
		}
		return (BvCollectionClaimCargo) this.get(0);
	}

	/**
	 * Writes only position 0, leaving any later elements in place.
	 */
	public void setCargo(BvCollectionClaimCargo newCargo)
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
		// The cast throws ClassCastException when given another AbstractCargo subtype.
		this.setCargo((BvCollectionClaimCargo) cargo);
	}

	public void setResults(BvCollectionClaimCargo[] cbArray)
	{
		// Removes prior content first, so the collection then holds exactly the array's elements
		// in order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BvCollectionClaimCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends to what is already held; anything other than this cargo array, null included, is
		// ignored.
		if (obj instanceof BvCollectionClaimCargo[])
		{
			BvCollectionClaimCargo[] cbArray = (BvCollectionClaimCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BvCollectionClaimCargo[] getResults()
	{
		// An empty collection gives a zero-length array because the size is taken first.
		BvCollectionClaimCargo[] cbArray = new BvCollectionClaimCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BvCollectionClaimCargo getResults(int idx)
	{
		return (BvCollectionClaimCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BvCollectionClaimCargo[])
		{
			return (BvCollectionClaimCargo[]) obj;
		}
		else if (obj instanceof BvCollectionClaimCargo)
		{
			BvCollectionClaimCargo[] cargos = { (BvCollectionClaimCargo) obj };
			return cargos;
		}
		return null;
	}
}
