/*
 * Keeps an ordered list of BvClaimHeaderCargo objects that callers use either as one cargo through
 * getCargo and setCargo or as a whole result set through setResults and getResults.
 * getRemoteCargos only reshapes its argument and never touches the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimHeaderCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BvClaimHeaderCargo rows of BV_CLAIM_HEADER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BvClaimHeaderCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BvClaimHeader";
	}

	public BvClaimHeaderCollection()
	{
		super();
	}

	public BvClaimHeaderCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BvClaimHeader:";
	}

	/**
	 * Reading has a side effect: an empty collection first gets a new blank cargo appended, so
	 * size goes from 0 to 1.
	 */
	public BvClaimHeaderCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BvClaimHeaderCargo());
		}
		return (BvClaimHeaderCargo) this.get(0);
	}

	/**
	 * Once elements exist, only position 0 changes; with three held, the first is replaced and the
	 * size stays 3.
	 */
	public void setCargo(BvClaimHeaderCargo newCargo)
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
		this.setCargo((BvClaimHeaderCargo) cargo);
	}

	public void setResults(BvClaimHeaderCargo[] cbArray)
	{
		// Clearing first makes the list hold exactly the array's elements in order; a null array
		// clears and then throws NullPointerException.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BvClaimHeaderCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, unlike setResults; any other type, null included, is ignored.
		if (obj instanceof BvClaimHeaderCargo[])
		{
			BvClaimHeaderCargo[] cbArray = (BvClaimHeaderCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BvClaimHeaderCargo[] getResults()
	{
		BvClaimHeaderCargo[] cbArray = new BvClaimHeaderCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BvClaimHeaderCargo getResults(int idx)
	{
		return (BvClaimHeaderCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BvClaimHeaderCargo[])
		{
			return (BvClaimHeaderCargo[]) obj;
		}
		else if (obj instanceof BvClaimHeaderCargo)
		{
			BvClaimHeaderCargo[] cargos = { (BvClaimHeaderCargo) obj };
			return cargos;
		}
		return null;
	}
}
