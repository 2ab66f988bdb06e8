/*
 * Keeps DcCaseProgramCargo rows in the inherited list with typed casts on access. getCargo and
 * setCargo create or replace position 0 for single-record use, and the abstract-cargo methods
 * delegate to them. setResults rebuilds the list, setGenericResults appends, and getResults copies
 * it into a new array. getRemoteCargos reshapes its argument only.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcCaseProgramCargo rows of DC_CASE_PROGRAM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcCaseProgramCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcCaseProgram";
	}

	public DcCaseProgramCollection()
	{
		super();
	}

	public DcCaseProgramCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcCaseProgram:";
	}

	public DcCaseProgramCargo getCargo()
	{
		// An empty list gets a blank cargo added, so the first read grows the size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new DcCaseProgramCargo());
		}
		return (DcCaseProgramCargo) this.get(0);
	}

	public void setCargo(DcCaseProgramCargo newCargo)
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
		this.setCargo((DcCaseProgramCargo) cargo);
	}

	public void setResults(DcCaseProgramCargo[] cbArray)
	{
		// A null array reaches length only after this clear, so the list is already empty when
		// that call fails.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcCaseProgramCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcCaseProgramCargo[])
		{
			DcCaseProgramCargo[] cbArray = (DcCaseProgramCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcCaseProgramCargo[] getResults()
	{
		DcCaseProgramCargo[] cbArray = new DcCaseProgramCargo[this.size()];
		// The array was sized to the current count, so toArray fills it in place and its return
		// value is not needed.
		this.toArray(cbArray);
		return cbArray;
	}

	public DcCaseProgramCargo getResults(int idx)
	{
		return (DcCaseProgramCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcCaseProgramCargo[])
		{
			// The array is returned as the same object, not copied, so the caller shares it with
			// whoever passed it in.
			return (DcCaseProgramCargo[]) obj;
		}
		else if (obj instanceof DcCaseProgramCargo)
		{
			DcCaseProgramCargo[] cargos = { (DcCaseProgramCargo) obj };
			return cargos;
		}
		return null;
	}
}
