/*
 * Keeps DcHealthCovPoliciesCargo objects in the inherited collection and moves them between three
 * shapes: one cargo at position 0, a typed array, and entries by index. getCargo and setCargo
 * create position 0 when the collection is empty. The array loaders either replace or extend what
 * is stored.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcHealthCovPoliciesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcHealthCovPoliciesCargo rows of DC_HEALTH_COV_POLICIES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcHealthCovPoliciesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcHealthCovPolicies";
	}

	public DcHealthCovPoliciesCollection()
	{
		super();
	}

	public DcHealthCovPoliciesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcHealthCovPolicies:";
	}

	public DcHealthCovPoliciesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcHealthCovPoliciesCargo());
		}
		return (DcHealthCovPoliciesCargo) this.get(0);
	}

	/**
	 * Appends when empty because position 0 does not exist yet. Otherwise it replaces that entry
	 * and keeps the rest.
	 */
	public void setCargo(DcHealthCovPoliciesCargo newCargo)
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
		// A cargo of another class fails the cast with ClassCastException before anything is
		// stored.
		this.setCargo((DcHealthCovPoliciesCargo) cargo);
	}

	public void setResults(DcHealthCovPoliciesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcHealthCovPoliciesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcHealthCovPoliciesCargo[])
		{
			// Only reached for a matching array; its items are appended after the existing ones,
			// so no entry is removed.
			DcHealthCovPoliciesCargo[] cbArray = (DcHealthCovPoliciesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcHealthCovPoliciesCargo[] getResults()
	{
		DcHealthCovPoliciesCargo[] cbArray = new DcHealthCovPoliciesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcHealthCovPoliciesCargo getResults(int idx)
	{
		return (DcHealthCovPoliciesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Returns the same array object when given one and wraps a single cargo otherwise. No
		// other input produces an array.
		if (obj instanceof DcHealthCovPoliciesCargo[])
		{
			return (DcHealthCovPoliciesCargo[]) obj;
		}
		else if (obj instanceof DcHealthCovPoliciesCargo)
		{
			DcHealthCovPoliciesCargo[] cargos = { (DcHealthCovPoliciesCargo) obj };
			return cargos;
		}
		return null;
	}
}
