/*
 * Typed holder for InCitiImmgEligStgCargo objects on top of the framework's collection base.
 * Single-record use goes through element 0, which getCargo creates on demand, setCargo replaces or
 * appends, and getAbstractCargo and setAbstractCargo reach by delegation. Result-set use loads
 * arrays with setResults, which clears first, or setGenericResults, which does not, and reads them
 * out with getResults or getResults(int).
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InCitiImmgEligStgCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InCitiImmgEligStgCargo rows of IN_CITI_IMMG_ELIG_STG. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InCitiImmgEligStgCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InCitiImmgEligStg";
	}

	public InCitiImmgEligStgCollection()
	{
		super();
	}

	public InCitiImmgEligStgCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InCitiImmgEligStg:";
	}

	public InCitiImmgEligStgCargo getCargo()
	{
		if (this.size() == 0)
		{
			// Without this, get(0) would have no element to return; the blank cargo stays in the
			// collection, so its size becomes 1.
			this.add(new InCitiImmgEligStgCargo());
		}
		return (InCitiImmgEligStgCargo) this.get(0);
	}

	public void setCargo(InCitiImmgEligStgCargo newCargo)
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
		this.setCargo((InCitiImmgEligStgCargo) cargo);
	}

	public void setResults(InCitiImmgEligStgCargo[] cbArray)
	{
		// The array must be non-null since its length is read; an empty array leaves the
		// collection empty after the clear.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InCitiImmgEligStgCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InCitiImmgEligStgCargo[])
		{
			// The cast is safe because of the instanceof check above; other argument types fall
			// through and add nothing.
			InCitiImmgEligStgCargo[] cbArray = (InCitiImmgEligStgCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InCitiImmgEligStgCargo[] getResults()
	{
		InCitiImmgEligStgCargo[] cbArray = new InCitiImmgEligStgCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InCitiImmgEligStgCargo getResults(int idx)
	{
		return (InCitiImmgEligStgCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InCitiImmgEligStgCargo[])
		{
			return (InCitiImmgEligStgCargo[]) obj;
		}
		else if (obj instanceof InCitiImmgEligStgCargo)
		{
			InCitiImmgEligStgCargo[] cargos = { (InCitiImmgEligStgCargo) obj };
			return cargos;
		}
		// Reached for null or any other type, so callers must handle a null result.
		return null;
	}
}
