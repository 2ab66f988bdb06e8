/*
 * Typed access over the inherited list of RpExtCaseIndividualCargo rows. Arrays come in through
 * setResults, which replaces the rows, or setGenericResults, which appends them. They go out
 * through getResults. The abstract-cargo pair casts and delegates to getCargo and setCargo, so
 * framework code shares the typed first-row handling, including the default row that getCargo
 * inserts.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtCaseIndividualCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpExtCaseIndividualCargo rows of RP_EXT_CASE_INDIVIDUAL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpExtCaseIndividualCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Note that the returned name drops the Collection suffix, so it differs from this class's
	 * qualified name.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpExtCaseIndividual";
	}

	public RpExtCaseIndividualCollection()
	{
		super();
	}

	public RpExtCaseIndividualCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpExtCaseIndividual:";
	}

	public RpExtCaseIndividualCargo getCargo()
	{
		// An empty collection gets a default cargo first; size goes from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new RpExtCaseIndividualCargo());
		}
		return (RpExtCaseIndividualCargo) this.get(0);
	}

	public void setCargo(RpExtCaseIndividualCargo newCargo)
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
		// Reads through getCargo, so calling it on an empty collection still adds a row.
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((RpExtCaseIndividualCargo) cargo);
	}

	public void setResults(RpExtCaseIndividualCargo[] cbArray)
	{
		// Old rows are dropped before the copy, so five rows replaced by a two-element array leave
		// two.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpExtCaseIndividualCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing; any argument that is not a cargo array, including null, is
	 * ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof RpExtCaseIndividualCargo[])
		{
			RpExtCaseIndividualCargo[] cbArray = (RpExtCaseIndividualCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpExtCaseIndividualCargo[] getResults()
	{
		// Sized from the current count, so an empty collection gives a zero-length array.
		RpExtCaseIndividualCargo[] cbArray = new RpExtCaseIndividualCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpExtCaseIndividualCargo getResults(int idx)
	{
		return (RpExtCaseIndividualCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Normalizes its argument: an array is returned as the same reference, a single cargo becomes
	 * a one-element array, and other input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpExtCaseIndividualCargo[])
		{
			return (RpExtCaseIndividualCargo[]) obj;
		}
		else if (obj instanceof RpExtCaseIndividualCargo)
		{
			RpExtCaseIndividualCargo[] cargos = { (RpExtCaseIndividualCargo) obj };
			return cargos;
		}
		return null;
	}
}
