/*
 * Keeps BvClaimAgreementCargo objects and offers them as one current record or as a set of
 * results. getCargo and setCargo serve the single record, and the generic AbstractCargo methods
 * route into them. setResults, setGenericResults and getResults load, extend and read the set.
 * getRemoteCargos converts an argument into an array without touching the contents.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimAgreementCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BvClaimAgreementCargo rows of BV_CLAIM_AGREEMENT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BvClaimAgreementCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BvClaimAgreement";
	}

	public BvClaimAgreementCollection()
	{
		super();
	}

	public BvClaimAgreementCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BvClaimAgreement:";
	}

	public BvClaimAgreementCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BvClaimAgreementCargo());
		}
		return (BvClaimAgreementCargo) this.get(0);
	}

	public void setCargo(BvClaimAgreementCargo newCargo)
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
		// The downcast throws ClassCastException for any other cargo subtype, so only
		// BvClaimAgreementCargo instances reach setCargo; null passes the cast unchanged.
		this.setCargo((BvClaimAgreementCargo) cargo);
	}

	public void setResults(BvClaimAgreementCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BvClaimAgreementCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof BvClaimAgreementCargo[])
		{
			BvClaimAgreementCargo[] cbArray = (BvClaimAgreementCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BvClaimAgreementCargo[] getResults()
	{
		// Sized to the current count so the inherited toArray fills this array in place. Its
		// return value is unused, so the caller gets this array, which is empty when nothing is
		// held.
		BvClaimAgreementCargo[] cbArray = new BvClaimAgreementCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BvClaimAgreementCargo getResults(int idx)
	{
		return (BvClaimAgreementCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BvClaimAgreementCargo[])
		{
			return (BvClaimAgreementCargo[]) obj;
		}
		else if (obj instanceof BvClaimAgreementCargo)
		{
			BvClaimAgreementCargo[] cargos = { (BvClaimAgreementCargo) obj };
			return cargos;
		}
		return null;
	}
}
