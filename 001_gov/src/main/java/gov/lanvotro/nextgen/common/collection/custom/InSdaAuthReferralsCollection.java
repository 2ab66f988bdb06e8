/*
 * Holds InSdaAuthReferralsCargo objects in order and exposes them as one cargo or as result
 * arrays. setResults replaces the list, setGenericResults adds to it, getResults copies it out,
 * and getRemoteCargos turns a cargo or cargo array into array form without touching the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSdaAuthReferralsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InSdaAuthReferralsCargo rows of IN_SDA_AUTH_REFERRALS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InSdaAuthReferralsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InSdaAuthReferrals";
	}

	public InSdaAuthReferralsCollection()
	{
		super();
	}

	public InSdaAuthReferralsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InSdaAuthReferrals:";
	}

	public InSdaAuthReferralsCargo getCargo()
	{
		// An empty collection gains a blank cargo here, so this read can change size.
		if (this.size() == 0)
		{
			this.add(new InSdaAuthReferralsCargo());
		}
		return (InSdaAuthReferralsCargo) this.get(0);
	}

	public void setCargo(InSdaAuthReferralsCargo newCargo)
	{
		// Appends when empty, otherwise overwrites index 0: {x, y} with n becomes {n, y}.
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
		this.setCargo((InSdaAuthReferralsCargo) cargo);
	}

	public void setResults(InSdaAuthReferralsCargo[] cbArray)
	{
		// Old elements are removed first; each array entry, null or not, is then added in order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InSdaAuthReferralsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// The instanceof test lets null or any other type fall through with no change.
		if (obj instanceof InSdaAuthReferralsCargo[])
		{
			InSdaAuthReferralsCargo[] cbArray = (InSdaAuthReferralsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InSdaAuthReferralsCargo[] getResults()
	{
		// Sized to the current count, so an empty collection yields a zero-length array.
		InSdaAuthReferralsCargo[] cbArray = new InSdaAuthReferralsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InSdaAuthReferralsCargo getResults(int idx)
	{
		return (InSdaAuthReferralsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InSdaAuthReferralsCargo[])
		{
			return (InSdaAuthReferralsCargo[]) obj;
		}
		else if (obj instanceof InSdaAuthReferralsCargo)
		{
			InSdaAuthReferralsCargo[] cargos = { (InSdaAuthReferralsCargo) obj };
			return cargos;
		}
		return null;
	}
}
