/*
 * Bridges DcWorcReferralCargo objects and the inherited collection. A caller usually loads rows
 * with setResults and then reads them back with getResults or getResults(idx), while single-record
 * code uses getCargo and setCargo on position 0. getRemoteCargos turns a lone cargo or an array
 * into an array without touching the collection.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcWorcReferralCargo rows of DC_WORC_REFERRAL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcWorcReferralCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// The returned name is the package plus the record name, without the Collection suffix of
		// the class name.
		return "gov.lanvotro.nextgen.common.collection.custom.DcWorcReferral";
	}

	public DcWorcReferralCollection()
	{
		super();
	}

	public DcWorcReferralCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcWorcReferral:";
	}

	public DcWorcReferralCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcWorcReferralCargo());
		}
		return (DcWorcReferralCargo) this.get(0);
	}

	public void setCargo(DcWorcReferralCargo newCargo)
	{
		// An empty collection receives the cargo as its first element. Otherwise position 0 is
		// overwritten and the rest stay as they were, so with two rows the size remains two.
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
		this.setCargo((DcWorcReferralCargo) cargo);
	}

	public void setResults(DcWorcReferralCargo[] cbArray)
	{
		// Clearing first means the previous contents are discarded even when the new array is
		// empty, which leaves the size at 0.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcWorcReferralCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcWorcReferralCargo[])
		{
			DcWorcReferralCargo[] cbArray = (DcWorcReferralCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcWorcReferralCargo[] getResults()
	{
		DcWorcReferralCargo[] cbArray = new DcWorcReferralCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcWorcReferralCargo getResults(int idx)
	{
		return (DcWorcReferralCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array input is returned as the same reference, and a single cargo becomes a
		// one-element array. Other types and null give null.
		if (obj instanceof DcWorcReferralCargo[])
		{
			return (DcWorcReferralCargo[]) obj;
		}
		else if (obj instanceof DcWorcReferralCargo)
		{
			DcWorcReferralCargo[] cargos = { (DcWorcReferralCargo) obj };
			return cargos;
		}
		return null;
	}
}
