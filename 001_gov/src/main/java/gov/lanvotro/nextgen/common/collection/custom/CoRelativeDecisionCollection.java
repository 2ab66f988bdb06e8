/*
 * Keeps an ordered list of CoRelativeDecisionCargo rows. getCargo and setCargo treat position 0 as
 * the one current cargo. The setResults and getResults methods move whole arrays in and out or
 * address a single position. getRemoteCargos normalizes its argument to an array and leaves the
 * list alone.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CoRelativeDecisionCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CoRelativeDecisionCargo rows of CO_RELATIVE_DECISION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CoRelativeDecisionCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CoRelativeDecision";
	}

	public CoRelativeDecisionCollection()
	{
		super();
	}

	public CoRelativeDecisionCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CoRelativeDecision:";
	}

	public CoRelativeDecisionCargo getCargo()
	{
		// Guarantees a cargo to return by adding a blank one when the list is empty; the added row
		// then counts in getResultsSize.
		if (this.size() == 0)
		{
			this.add(new CoRelativeDecisionCargo());
		}
		return (CoRelativeDecisionCargo) this.get(0);
	}

	public void setCargo(CoRelativeDecisionCargo newCargo)
	{
		// Replaces position 0 in place instead of inserting, so the row count does not change once
		// a row exists.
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
		this.setCargo((CoRelativeDecisionCargo) cargo);
	}

	public void setResults(CoRelativeDecisionCargo[] cbArray)
	{
		// The old rows are dropped before the copy; an empty array leaves an empty list.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CoRelativeDecisionCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Only an array of this cargo type is taken; other objects are skipped silently, and no
		// rows are removed.
		if (obj instanceof CoRelativeDecisionCargo[])
		{
			CoRelativeDecisionCargo[] cbArray = (CoRelativeDecisionCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CoRelativeDecisionCargo[] getResults()
	{
		CoRelativeDecisionCargo[] cbArray = new CoRelativeDecisionCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CoRelativeDecisionCargo getResults(int idx)
	{
		return (CoRelativeDecisionCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array comes back as the same instance, a single cargo is wrapped in a new one-element
		// array, and anything else, null included, yields null.
		if (obj instanceof CoRelativeDecisionCargo[])
		{
			return (CoRelativeDecisionCargo[]) obj;
		}
		else if (obj instanceof CoRelativeDecisionCargo)
		{
			CoRelativeDecisionCargo[] cargos = { (CoRelativeDecisionCargo) obj };
			return cargos;
		}
		return null;
	}
}
