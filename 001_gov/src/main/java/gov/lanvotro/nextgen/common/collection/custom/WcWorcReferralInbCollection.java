/*
 * Stores WcWorcReferralInbCargo objects in the framework collection, with position 0 doubling as
 * the single cargo and the whole list reachable as a typed array. getCargo adds an empty cargo
 * when the collection has none, and setCargo adds or overwrites at position 0. setResults replaces
 * everything, while setGenericResults appends only when given a matching array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WcWorcReferralInbCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds WcWorcReferralInbCargo rows of WC_WORC_REFERRAL_INB. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class WcWorcReferralInbCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.WcWorcReferralInb";
	}

	public WcWorcReferralInbCollection()
	{
		super();
	}

	public WcWorcReferralInbCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "WcWorcReferralInb:";
	}

	public WcWorcReferralInbCargo getCargo()
	{
		// An empty collection gains a blank cargo at position 0 here, so the cast below always has
		// an element to read.
		if (this.size() == 0)
		{
			this.add(new WcWorcReferralInbCargo());
		}
		return (WcWorcReferralInbCargo) this.get(0);
	}

	public void setCargo(WcWorcReferralInbCargo newCargo)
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
		this.setCargo((WcWorcReferralInbCargo) cargo);
	}

	public void setResults(WcWorcReferralInbCargo[] cbArray)
	{
		// Clearing before adding means the result matches the array exactly, with no leftover
		// elements.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, WcWorcReferralInbCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof WcWorcReferralInbCargo[])
		{
			WcWorcReferralInbCargo[] cbArray = (WcWorcReferralInbCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public WcWorcReferralInbCargo[] getResults()
	{
		// The array is sized to the current count so toArray can fill it in place; the filled
		// array is what callers receive.
		WcWorcReferralInbCargo[] cbArray = new WcWorcReferralInbCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public WcWorcReferralInbCargo getResults(int idx)
	{
		return (WcWorcReferralInbCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array passes through unchanged and a lone cargo is wrapped as a one-element array;
		// anything else, including null, returns null.
		if (obj instanceof WcWorcReferralInbCargo[])
		{
			return (WcWorcReferralInbCargo[]) obj;
		}
		else if (obj instanceof WcWorcReferralInbCargo)
		{
			WcWorcReferralInbCargo[] cargos = { (WcWorcReferralInbCargo) obj };
			return cargos;
		}
		return null;
	}
}
