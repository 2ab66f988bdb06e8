/*
 * Manages VWorcReferralInbCargo rows in the inherited list, with typed ways to load, read, and
 * replace them. Bulk loading either clears first (setResults) or appends (setGenericResults).
 * getResults gives back a cast row or a new array of all rows. getCargo and setCargo reuse the
 * first list element as the single current cargo. getRemoteCargos normalises a lone cargo or an
 * array into array form without touching the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VWorcReferralInbCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VWorcReferralInbCargo rows of V_WORC_REFERRAL_INB. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VWorcReferralInbCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VWorcReferralInb";
	}

	public VWorcReferralInbCollection()
	{
		super();
	}

	public VWorcReferralInbCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VWorcReferralInb:";
	}

	public VWorcReferralInbCargo getCargo()
	{
		// Reading from an empty collection inserts a new blank cargo first, so this method never
		// returns null for lack of rows.
		if (this.size() == 0)
		{
			this.add(new VWorcReferralInbCargo());
		}
		return (VWorcReferralInbCargo) this.get(0);
	}

	public void setCargo(VWorcReferralInbCargo newCargo)
	{
		// The first call on an empty collection adds the cargo, and later calls swap position 0
		// only.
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
		this.setCargo((VWorcReferralInbCargo) cargo);
	}

	public void setResults(VWorcReferralInbCargo[] cbArray)
	{
		// Clearing before the loop means this always replaces the full contents, never merges with
		// them.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VWorcReferralInbCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Only an array of this exact cargo type is accepted and appended. Other inputs are
		// dropped without an exception.
		if (obj instanceof VWorcReferralInbCargo[])
		{
			VWorcReferralInbCargo[] cbArray = (VWorcReferralInbCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VWorcReferralInbCargo[] getResults()
	{
		VWorcReferralInbCargo[] cbArray = new VWorcReferralInbCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VWorcReferralInbCargo getResults(int idx)
	{
		return (VWorcReferralInbCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VWorcReferralInbCargo[])
		{
			return (VWorcReferralInbCargo[]) obj;
		}
		else if (obj instanceof VWorcReferralInbCargo)
		{
			// Wrapping the single cargo gives callers one array shape for either kind of input.
			VWorcReferralInbCargo[] cargos = { (VWorcReferralInbCargo) obj };
			return cargos;
		}
		return null;
	}
}
