/*
 * Gives InCoverageStgCargo-typed access to the framework's collection base. getCargo and setCargo
 * treat element 0 as the current record, creating or appending it when nothing is held, and the
 * AbstractCargo methods cast and forward to them. Arrays come in through setResults, which
 * replaces the contents, and setGenericResults, which appends, and go out through getResults,
 * built to the current size.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InCoverageStgCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InCoverageStgCargo rows of IN_COVERAGE_STG. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InCoverageStgCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InCoverageStg";
	}

	public InCoverageStgCollection()
	{
		super();
	}

	public InCoverageStgCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InCoverageStg:";
	}

	public InCoverageStgCargo getCargo()
	{
		if (this.size() == 0)
		{
			// Adds a blank cargo when empty so the get(0) below has an element; a read alone
			// leaves one element behind.
			this.add(new InCoverageStgCargo());
		}
		return (InCoverageStgCargo) this.get(0);
	}

	public void setCargo(InCoverageStgCargo newCargo)
	{
		// set(0, ...) needs an existing element, so an empty collection is appended to instead;
		// otherwise only element 0 is replaced.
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
		this.setCargo((InCoverageStgCargo) cargo);
	}

	public void setResults(InCoverageStgCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InCoverageStgCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clear happens here: calling twice with 2 cargos leaves 4 elements, and other argument
		// types are skipped.
		if (obj instanceof InCoverageStgCargo[])
		{
			InCoverageStgCargo[] cbArray = (InCoverageStgCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InCoverageStgCargo[] getResults()
	{
		InCoverageStgCargo[] cbArray = new InCoverageStgCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InCoverageStgCargo getResults(int idx)
	{
		return (InCoverageStgCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InCoverageStgCargo[])
		{
			// The caller's array comes back as the same object.
			return (InCoverageStgCargo[]) obj;
		}
		else if (obj instanceof InCoverageStgCargo)
		{
			InCoverageStgCargo[] cargos = { (InCoverageStgCargo) obj };
			return cargos;
		}
		return null;
	}
}
