/*
 * Keeps an ordered list of BvClaimRecoveryPlanCargo objects. The first element doubles as the one
 * cargo seen through getCargo, setCargo and the AbstractCargo accessors; the full list is replaced
 * with setResults, extended with setGenericResults and read back with getResults. getRemoteCargos
 * turns a single cargo or an array into an array without storing it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryPlanCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BvClaimRecoveryPlanCargo rows of BV_CLAIM_RECOVERY_PLAN. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BvClaimRecoveryPlanCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BvClaimRecoveryPlan";
	}

	public BvClaimRecoveryPlanCollection()
	{
		super();
	}

	public BvClaimRecoveryPlanCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BvClaimRecoveryPlan:";
	}

	/**
	 * Calling this on an empty list appends a new blank cargo, so size moves from 0 to 1 before
	 * position 0 is returned.
	 */
	public BvClaimRecoveryPlanCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BvClaimRecoveryPlanCargo());
		}
		return (BvClaimRecoveryPlanCargo) this.get(0);
	}

	/**
	 * Only position 0 is written; an empty list grows to 1, a list of three stays at 3.
	 */
	public void setCargo(BvClaimRecoveryPlanCargo newCargo)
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
		this.setCargo((BvClaimRecoveryPlanCargo) cargo);
	}

	public void setResults(BvClaimRecoveryPlanCargo[] cbArray)
	{
		// Drops earlier content first, including a blank cargo added by getCargo, so the result is
		// exactly the array; a null array clears and then throws NullPointerException.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * There is no empty-list branch here, so idx must already be a held position.
	 */
	public void setResults(int idx, BvClaimRecoveryPlanCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof BvClaimRecoveryPlanCargo[])
		{
			BvClaimRecoveryPlanCargo[] cbArray = (BvClaimRecoveryPlanCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BvClaimRecoveryPlanCargo[] getResults()
	{
		// Sizing the array to the current count makes an empty collection return a zero-length
		// array.
		BvClaimRecoveryPlanCargo[] cbArray = new BvClaimRecoveryPlanCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BvClaimRecoveryPlanCargo getResults(int idx)
	{
		return (BvClaimRecoveryPlanCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BvClaimRecoveryPlanCargo[])
		{
			return (BvClaimRecoveryPlanCargo[]) obj;
		}
		else if (obj instanceof BvClaimRecoveryPlanCargo)
		{
			BvClaimRecoveryPlanCargo[] cargos = { (BvClaimRecoveryPlanCargo) obj };
			return cargos;
		}
		return null;
	}
}
