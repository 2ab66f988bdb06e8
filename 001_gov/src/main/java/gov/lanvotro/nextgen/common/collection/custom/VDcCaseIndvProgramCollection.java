/*
 * Holds VDcCaseIndvProgramCargo rows in a framework list reached either as one cargo or as an
 * array of results. getCargo and setCargo act only on position 0, while setResults and getResults
 * work on the whole list. Because getCargo adds a row when the list is empty, calling it before
 * getResultsSize changes the count from 0 to 1. getRemoteCargos ignores the list and only reshapes
 * its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvProgramCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VDcCaseIndvProgramCargo rows of V_DC_CASE_INDV_PROGRAM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VDcCaseIndvProgramCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvProgram";
	}

	public VDcCaseIndvProgramCollection()
	{
		super();
	}

	public VDcCaseIndvProgramCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VDcCaseIndvProgram:";
	}

	public VDcCaseIndvProgramCargo getCargo()
	{
		// Creating the default cargo here means callers never get null from an empty collection.
		if (this.size() == 0)
		{
			this.add(new VDcCaseIndvProgramCargo());
		}
		return (VDcCaseIndvProgramCargo) this.get(0);
	}

	public void setCargo(VDcCaseIndvProgramCargo newCargo)
	{
		// The first call on an empty list appends; later calls overwrite position 0 and leave the
		// other rows in place.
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
		// Passing an AbstractCargo of a different concrete type throws ClassCastException at this
		// cast.
		this.setCargo((VDcCaseIndvProgramCargo) cargo);
	}

	public void setResults(VDcCaseIndvProgramCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VDcCaseIndvProgramCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof VDcCaseIndvProgramCargo[])
		{
			VDcCaseIndvProgramCargo[] cbArray = (VDcCaseIndvProgramCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VDcCaseIndvProgramCargo[] getResults()
	{
		VDcCaseIndvProgramCargo[] cbArray = new VDcCaseIndvProgramCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VDcCaseIndvProgramCargo getResults(int idx)
	{
		return (VDcCaseIndvProgramCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array is returned as it is, one cargo comes back wrapped in a one-element array, and
		// any other argument, null included, gives null.
		if (obj instanceof VDcCaseIndvProgramCargo[])
		{
			return (VDcCaseIndvProgramCargo[]) obj;
		}
		else if (obj instanceof VDcCaseIndvProgramCargo)
		{
			VDcCaseIndvProgramCargo[] cargos = { (VDcCaseIndvProgramCargo) obj };
			return cargos;
		}
		return null;
	}
}
