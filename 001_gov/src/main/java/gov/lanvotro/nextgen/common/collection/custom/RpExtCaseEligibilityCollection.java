/*
 * Typed wrapper over the inherited list of RpExtCaseEligibilityCargo rows. setResults replaces the
 * rows from an array, while setGenericResults appends them when given an untyped object.
 * getResults returns a newly allocated array sized to the current count. setAbstractCargo and
 * getAbstractCargo forward to setCargo and getCargo, so generic and typed callers see the same
 * first row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtCaseEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpExtCaseEligibilityCargo rows of RP_EXT_CASE_ELIGIBILITY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpExtCaseEligibilityCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * The string is the package plus the entity name without the Collection suffix.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpExtCaseEligibility";
	}

	public RpExtCaseEligibilityCollection()
	{
		super();
	}

	public RpExtCaseEligibilityCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpExtCaseEligibility:";
	}

	public RpExtCaseEligibilityCargo getCargo()
	{
		// A default cargo is inserted when the collection is empty, so size becomes 1 and position
		// 0 can be read.
		if (this.size() == 0)
		{
			this.add(new RpExtCaseEligibilityCargo());
		}
		return (RpExtCaseEligibilityCargo) this.get(0);
	}

	/**
	 * With four rows this replaces the first and leaves size at 4; only an empty collection grows.
	 */
	public void setCargo(RpExtCaseEligibilityCargo newCargo)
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
		// The cast throws ClassCastException for any other cargo subtype.
		this.setCargo((RpExtCaseEligibilityCargo) cargo);
	}

	public void setResults(RpExtCaseEligibilityCargo[] cbArray)
	{
		// Clearing first makes the result exactly the array, in order; passing null throws at
		// cbArray.length after the clear has run.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpExtCaseEligibilityCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Keeps what is already stored and appends; a null or wrongly typed argument changes nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof RpExtCaseEligibilityCargo[])
		{
			RpExtCaseEligibilityCargo[] cbArray = (RpExtCaseEligibilityCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpExtCaseEligibilityCargo[] getResults()
	{
		RpExtCaseEligibilityCargo[] cbArray = new RpExtCaseEligibilityCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpExtCaseEligibilityCargo getResults(int idx)
	{
		return (RpExtCaseEligibilityCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Works only on its argument: an array passes through unchanged, a single cargo is wrapped,
	 * and other input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpExtCaseEligibilityCargo[])
		{
			return (RpExtCaseEligibilityCargo[]) obj;
		}
		else if (obj instanceof RpExtCaseEligibilityCargo)
		{
			RpExtCaseEligibilityCargo[] cargos = { (RpExtCaseEligibilityCargo) obj };
			return cargos;
		}
		return null;
	}
}
