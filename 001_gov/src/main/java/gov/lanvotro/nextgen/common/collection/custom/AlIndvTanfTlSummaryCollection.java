/*
 * Stores AlIndvTanfTlSummaryCargo objects for code that may treat them as one cargo or as a list
 * of results. Index 0 is shared: getCargo creates it when missing, and setCargo fills or replaces
 * it. The array-based methods read or load every entry in order.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlSummaryCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds AlIndvTanfTlSummaryCargo rows of AL_INDV_TANF_TL_SUMMARY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class AlIndvTanfTlSummaryCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.AlIndvTanfTlSummary";
	}

	public AlIndvTanfTlSummaryCollection()
	{
		super();
	}

	public AlIndvTanfTlSummaryCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "AlIndvTanfTlSummary:";
	}

	/**
	 * On an empty collection a default cargo is added and returned, so size becomes 1 as a side
	 * effect of this getter.
	 */
	public AlIndvTanfTlSummaryCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new AlIndvTanfTlSummaryCargo());
		}
		return (AlIndvTanfTlSummaryCargo) this.get(0);
	}

	public void setCargo(AlIndvTanfTlSummaryCargo newCargo)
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

	/**
	 * The argument is cast to AlIndvTanfTlSummaryCargo, then stored at index 0 by setCargo.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((AlIndvTanfTlSummaryCargo) cargo);
	}

	/**
	 * Clearing first means no earlier entries survive; with an empty array, the collection ends
	 * empty.
	 */
	public void setResults(AlIndvTanfTlSummaryCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, AlIndvTanfTlSummaryCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends rather than replaces, so repeated calls accumulate entries. Arguments of any other
	 * type, null included, are skipped with no error.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof AlIndvTanfTlSummaryCargo[])
		{
			AlIndvTanfTlSummaryCargo[] cbArray = (AlIndvTanfTlSummaryCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public AlIndvTanfTlSummaryCargo[] getResults()
	{
		AlIndvTanfTlSummaryCargo[] cbArray = new AlIndvTanfTlSummaryCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public AlIndvTanfTlSummaryCargo getResults(int idx)
	{
		return (AlIndvTanfTlSummaryCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Array input is passed back unchanged, single input is wrapped into a length-1 array, and
	 * every other case yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof AlIndvTanfTlSummaryCargo[])
		{
			return (AlIndvTanfTlSummaryCargo[]) obj;
		}
		else if (obj instanceof AlIndvTanfTlSummaryCargo)
		{
			AlIndvTanfTlSummaryCargo[] cargos = { (AlIndvTanfTlSummaryCargo) obj };
			return cargos;
		}
		return null;
	}
}
