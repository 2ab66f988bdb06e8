/*
 * Keeps InDlegReferralHistoryCargo objects in the list inherited from AbstractCollectionImpl,
 * serving both single-record and multi-record callers. getCargo, setCargo and the AbstractCargo
 * bridge work only on element 0, while setResults, setGenericResults and getResults cover the full
 * list. No fields exist besides the inherited ones, so all methods share that one list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InDlegReferralHistoryCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InDlegReferralHistoryCargo rows of IN_DLEG_REFERRAL_HISTORY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InDlegReferralHistoryCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InDlegReferralHistory";
	}

	public InDlegReferralHistoryCollection()
	{
		super();
	}

	public InDlegReferralHistoryCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InDlegReferralHistory:";
	}

	/**
	 * On an empty list this appends a fresh blank cargo before reading, so a plain get raises the
	 * size from 0 to 1; a later setCargo then replaces that blank one.
	 */
	public InDlegReferralHistoryCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InDlegReferralHistoryCargo());
		}
		return (InDlegReferralHistoryCargo) this.get(0);
	}

	/**
	 * Adds when empty and otherwise overwrites index 0 only, so the size is kept: a list of 4
	 * still has 4 afterwards.
	 */
	public void setCargo(InDlegReferralHistoryCargo newCargo)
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
		this.setCargo((InDlegReferralHistoryCargo) cargo);
	}

	/**
	 * Clears before copying, so the list ends with exactly the array's elements in order; a null
	 * array throws NullPointerException after the list has already been emptied.
	 */
	public void setResults(InDlegReferralHistoryCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InDlegReferralHistoryCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InDlegReferralHistoryCargo[])
		{
			InDlegReferralHistoryCargo[] cbArray = (InDlegReferralHistoryCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InDlegReferralHistoryCargo[] getResults()
	{
		InDlegReferralHistoryCargo[] cbArray = new InDlegReferralHistoryCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InDlegReferralHistoryCargo getResults(int idx)
	{
		return (InDlegReferralHistoryCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Passes an array back unchanged, wraps a single cargo in a one-element array, and returns
	 * null for any other type.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InDlegReferralHistoryCargo[])
		{
			return (InDlegReferralHistoryCargo[]) obj;
		}
		else if (obj instanceof InDlegReferralHistoryCargo)
		{
			InDlegReferralHistoryCargo[] cargos = { (InDlegReferralHistoryCargo) obj };
			return cargos;
		}
		return null;
	}
}
