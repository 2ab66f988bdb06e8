/*
 * Typed wrapper over the inherited list of RpExtCaseIndvEligCargo rows. setResults clears and
 * refills it from an array, and setGenericResults appends from an untyped object. getResults and
 * getResultsSize report what is stored. setAbstractCargo and getAbstractCargo only cast and
 * forward to the typed first-row methods, so both paths act on the same slot.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtCaseIndvEligCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpExtCaseIndvEligCargo rows of RP_EXT_CASE_INDV_ELIG. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpExtCaseIndvEligCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpExtCaseIndvElig";
	}

	public RpExtCaseIndvEligCollection()
	{
		super();
	}

	public RpExtCaseIndvEligCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpExtCaseIndvElig:";
	}

	public RpExtCaseIndvEligCargo getCargo()
	{
		// When empty, a new default cargo is added before reading, so this getter can grow size to
		// 1.
		if (this.size() == 0)
		{
			this.add(new RpExtCaseIndvEligCargo());
		}
		return (RpExtCaseIndvEligCargo) this.get(0);
	}

	/**
	 * Only slot 0 is written: it is appended if missing, otherwise overwritten, and size is
	 * unchanged.
	 */
	public void setCargo(RpExtCaseIndvEligCargo newCargo)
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
		// The cast fails with ClassCastException for any other cargo type.
		this.setCargo((RpExtCaseIndvEligCargo) cargo);
	}

	public void setResults(RpExtCaseIndvEligCargo[] cbArray)
	{
		// The clear runs before the loop, so a null array throws at cbArray.length with the old
		// rows already cleared.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpExtCaseIndvEligCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults this keeps existing rows, so three plus two give five; non-array input is
	 * skipped.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof RpExtCaseIndvEligCargo[])
		{
			RpExtCaseIndvEligCargo[] cbArray = (RpExtCaseIndvEligCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpExtCaseIndvEligCargo[] getResults()
	{
		RpExtCaseIndvEligCargo[] cbArray = new RpExtCaseIndvEligCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpExtCaseIndvEligCargo getResults(int idx)
	{
		return (RpExtCaseIndvEligCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Never touches the collection; it only wraps or passes through its argument.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpExtCaseIndvEligCargo[])
		{
			return (RpExtCaseIndvEligCargo[]) obj;
		}
		else if (obj instanceof RpExtCaseIndvEligCargo)
		{
			RpExtCaseIndvEligCargo[] cargos = { (RpExtCaseIndvEligCargo) obj };
			return cargos;
		}
		// Reached for null and for any object that is neither a cargo nor a cargo array.
		return null;
	}
}
