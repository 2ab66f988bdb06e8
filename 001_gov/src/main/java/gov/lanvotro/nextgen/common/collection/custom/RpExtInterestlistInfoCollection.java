/*
 * Typed access over the inherited list of RpExtInterestlistInfoCargo rows. Arrays come in through
 * setResults, which replaces the rows, or setGenericResults, which appends them. They go out
 * through getResults as a newly sized array. The abstract-cargo methods only cast and delegate to
 * getCargo and setCargo, so the framework's generic path follows the same first-row rules.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtInterestlistInfoCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpExtInterestlistInfoCargo rows of RP_EXT_INTERESTLIST_INFO. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpExtInterestlistInfoCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * The name drops the Collection suffix, so it differs from this class's qualified name.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpExtInterestlistInfo";
	}

	public RpExtInterestlistInfoCollection()
	{
		super();
	}

	public RpExtInterestlistInfoCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpExtInterestlistInfo:";
	}

	public RpExtInterestlistInfoCargo getCargo()
	{
		// An empty collection gets a default cargo first, so size goes from 0 to 1 before position
		// 0 is read.
		if (this.size() == 0)
		{
			this.add(new RpExtInterestlistInfoCargo());
		}
		return (RpExtInterestlistInfoCargo) this.get(0);
	}

	/**
	 * With four rows this replaces the first and leaves size at 4.
	 */
	public void setCargo(RpExtInterestlistInfoCargo newCargo)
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
		// Reads through getCargo, so even this getter can add a row.
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((RpExtInterestlistInfoCargo) cargo);
	}

	public void setResults(RpExtInterestlistInfoCargo[] cbArray)
	{
		// Old rows are removed before the copy; a null array throws at cbArray.length after that.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpExtInterestlistInfoCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing, so one row plus a two-element array give three; other input is
	 * ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof RpExtInterestlistInfoCargo[])
		{
			RpExtInterestlistInfoCargo[] cbArray = (RpExtInterestlistInfoCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpExtInterestlistInfoCargo[] getResults()
	{
		RpExtInterestlistInfoCargo[] cbArray = new RpExtInterestlistInfoCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpExtInterestlistInfoCargo getResults(int idx)
	{
		return (RpExtInterestlistInfoCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Only normalizes its argument into an array and never reads or changes the stored rows.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpExtInterestlistInfoCargo[])
		{
			return (RpExtInterestlistInfoCargo[]) obj;
		}
		else if (obj instanceof RpExtInterestlistInfoCargo)
		{
			RpExtInterestlistInfoCargo[] cargos = { (RpExtInterestlistInfoCargo) obj };
			return cargos;
		}
		// Reached for null and for anything that is neither a cargo nor a cargo array.
		return null;
	}
}
