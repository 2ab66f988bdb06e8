/*
 * Keeps an ordered list of BvMaPremiumDtlsCargo objects seen either as one cargo or as a result
 * set. getCargo, setCargo and the AbstractCargo accessors use position 0, creating a blank cargo
 * when none is held. setResults replaces the list, setGenericResults appends, getResults copies it
 * out, and getRemoteCargos reshapes input without storing it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumDtlsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BvMaPremiumDtlsCargo rows of BV_MA_PREMIUM_DTLS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BvMaPremiumDtlsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returns the package-qualified entity name without the Collection suffix.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BvMaPremiumDtls";
	}

	public BvMaPremiumDtlsCollection()
	{
		super();
	}

	public BvMaPremiumDtlsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BvMaPremiumDtls:";
	}

	/**
	 * An empty list is given a blank cargo before position 0 is read, so this call can raise size
	 * from 0 to 1.
	 */
	public BvMaPremiumDtlsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BvMaPremiumDtlsCargo());
		}
		return (BvMaPremiumDtlsCargo) this.get(0);
	}

	/**
	 * Once elements exist only position 0 is overwritten, so size does not change.
	 */
	public void setCargo(BvMaPremiumDtlsCargo newCargo)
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
		this.setCargo((BvMaPremiumDtlsCargo) cargo);
	}

	public void setResults(BvMaPremiumDtlsCargo[] cbArray)
	{
		// Clearing first makes the list hold exactly the array's elements in order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Unlike setCargo there is no empty-list branch, so idx must already be held.
	 */
	public void setResults(int idx, BvMaPremiumDtlsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof BvMaPremiumDtlsCargo[])
		{
			BvMaPremiumDtlsCargo[] cbArray = (BvMaPremiumDtlsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BvMaPremiumDtlsCargo[] getResults()
	{
		BvMaPremiumDtlsCargo[] cbArray = new BvMaPremiumDtlsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BvMaPremiumDtlsCargo getResults(int idx)
	{
		return (BvMaPremiumDtlsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BvMaPremiumDtlsCargo[])
		{
			return (BvMaPremiumDtlsCargo[]) obj;
		}
		else if (obj instanceof BvMaPremiumDtlsCargo)
		{
			BvMaPremiumDtlsCargo[] cargos = { (BvMaPremiumDtlsCargo) obj };
			return cargos;
		}
		// Null or any unrelated type gives null.
		return null;
	}
}
