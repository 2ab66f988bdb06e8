/*
 * Stores DcReferralCargo rows, with index 0 also serving as the single cargo. The first read of
 * that cargo on an empty list inserts a blank DcReferralCargo. setResults overwrites all rows,
 * setGenericResults appends, and getResults returns a typed copy of the current list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcReferralCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcReferralCargo rows of DC_REFERRAL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcReferralCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcReferral";
	}

	public DcReferralCollection()
	{
		super();
	}

	public DcReferralCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcReferral:";
	}

	/**
	 * An empty list first receives a new DcReferralCargo, so this getter can grow the list from 0
	 * to 1.
	 */
	public DcReferralCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcReferralCargo());
		}
		return (DcReferralCargo) this.get(0);
	}

	/**
	 * Adds if empty; otherwise it replaces only index 0.
	 */
	public void setCargo(DcReferralCargo newCargo)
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
		this.setCargo((DcReferralCargo) cargo);
	}

	/**
	 * Clearing happens before the array is read, so a null array throws NullPointerException with
	 * the old rows already gone. A 2-element array leaves 2 rows.
	 */
	public void setResults(DcReferralCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcReferralCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends and never clears. Null and non-matching types fall through with no change.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcReferralCargo[])
		{
			DcReferralCargo[] cbArray = (DcReferralCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcReferralCargo[] getResults()
	{
		DcReferralCargo[] cbArray = new DcReferralCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcReferralCargo getResults(int idx)
	{
		return (DcReferralCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array is returned by reference, a single cargo c as {c}, and anything else as null; the
	 * rows are not touched.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcReferralCargo[])
		{
			return (DcReferralCargo[]) obj;
		}
		else if (obj instanceof DcReferralCargo)
		{
			DcReferralCargo[] cargos = { (DcReferralCargo) obj };
			return cargos;
		}
		return null;
	}
}
