/*
 * Keeps an ordered list of BvCollectionReferralCargo objects and exposes it as one cargo or as a
 * result set. getCargo, setCargo and the AbstractCargo accessors use position 0, creating a blank
 * cargo when empty, while setResults, setGenericResults and getResults load and read the whole
 * list. getRemoteCargos reshapes its argument into an array without storing it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BvCollectionReferralCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BvCollectionReferralCargo rows of BV_COLLECTION_REFERRAL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BvCollectionReferralCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BvCollectionReferral";
	}

	public BvCollectionReferralCollection()
	{
		super();
	}

	public BvCollectionReferralCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BvCollectionReferral:";
	}

	/**
	 * Reading mutates: an empty collection gets a new blank cargo, so a later getResultsSize
	 * reports 1.
	 */
	public BvCollectionReferralCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BvCollectionReferralCargo());
		}
		return (BvCollectionReferralCargo) this.get(0);
	}

	/**
	 * Appends when empty, otherwise overwrites position 0; with three held, size stays 3.
	 */
	public void setCargo(BvCollectionReferralCargo newCargo)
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

	/**
	 * Delegates to getCargo, so it also appends a blank cargo to an empty list.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((BvCollectionReferralCargo) cargo);
	}

	public void setResults(BvCollectionReferralCargo[] cbArray)
	{
		// Clearing before copying makes the result match the array; a null array clears and then
		// throws NullPointerException.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BvCollectionReferralCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults this keeps existing elements and appends after them; other types are
		// ignored.
		if (obj instanceof BvCollectionReferralCargo[])
		{
			BvCollectionReferralCargo[] cbArray = (BvCollectionReferralCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BvCollectionReferralCargo[] getResults()
	{
		BvCollectionReferralCargo[] cbArray = new BvCollectionReferralCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BvCollectionReferralCargo getResults(int idx)
	{
		return (BvCollectionReferralCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BvCollectionReferralCargo[])
		{
			return (BvCollectionReferralCargo[]) obj;
		}
		else if (obj instanceof BvCollectionReferralCargo)
		{
			// A lone cargo is wrapped in a one-element array so the caller always receives an
			// array.
			BvCollectionReferralCargo[] cargos = { (BvCollectionReferralCargo) obj };
			return cargos;
		}
		return null;
	}
}
