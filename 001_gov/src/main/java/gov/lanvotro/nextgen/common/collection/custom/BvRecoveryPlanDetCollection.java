/*
 * Keeps rows of one cargo type in a framework collection that callers read either as a typed
 * result array or as a single cargo at position 0. All reads and writes go through inherited size,
 * add, get, set, clear and toArray calls.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BvRecoveryPlanDetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BvRecoveryPlanDetCargo rows of BV_RECOVERY_PLAN_DET. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BvRecoveryPlanDetCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BvRecoveryPlanDet";
	}

	public BvRecoveryPlanDetCollection()
	{
		super();
	}

	public BvRecoveryPlanDetCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BvRecoveryPlanDet:";
	}

	public BvRecoveryPlanDetCargo getCargo()
	{
		// An empty collection first gets a blank cargo, so a caller can fill fields on the
		// returned object and they stay in the collection.
		if (this.size() == 0)
		{
			this.add(new BvRecoveryPlanDetCargo());
		}
		return (BvRecoveryPlanDetCargo) this.get(0);
	}

	public void setCargo(BvRecoveryPlanDetCargo newCargo)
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
		this.setCargo((BvRecoveryPlanDetCargo) cargo);
	}

	public void setResults(BvRecoveryPlanDetCargo[] cbArray)
	{
		// Clearing first makes this a full replacement: a three-cargo array on a collection of
		// five leaves three rows.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BvRecoveryPlanDetCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults this appends, so two cargos on a collection of one give three; any
		// other type, null included, is ignored.
		if (obj instanceof BvRecoveryPlanDetCargo[])
		{
			BvRecoveryPlanDetCargo[] cbArray = (BvRecoveryPlanDetCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BvRecoveryPlanDetCargo[] getResults()
	{
		BvRecoveryPlanDetCargo[] cbArray = new BvRecoveryPlanDetCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BvRecoveryPlanDetCargo getResults(int idx)
	{
		return (BvRecoveryPlanDetCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// A lone cargo becomes a one-element array, an array is returned as the same reference,
		// and anything else, null included, gives null.
		if (obj instanceof BvRecoveryPlanDetCargo[])
		{
			return (BvRecoveryPlanDetCargo[]) obj;
		}
		else if (obj instanceof BvRecoveryPlanDetCargo)
		{
			BvRecoveryPlanDetCargo[] cargos = { (BvRecoveryPlanDetCargo) obj };
			return cargos;
		}
		return null;
	}
}
