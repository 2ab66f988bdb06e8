/*
 * Gathers VDcCasesIndividualProgramCargo rows in one framework list with a single-cargo view and a
 * results view. The single-cargo view reads and writes position 0, creating a default row when the
 * list is empty. The results view loads an array with setResults, appends with setGenericResults
 * and exports with getResults. Both views share the list, so changes made through one are seen
 * through the other.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCasesIndividualProgramCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VDcCasesIndividualProgramCargo rows of V_DC_CASES_INDIVIDUAL_PROGRAM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VDcCasesIndividualProgramCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VDcCasesIndividualProgram";
	}

	public VDcCasesIndividualProgramCollection()
	{
		super();
	}

	public VDcCasesIndividualProgramCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VDcCasesIndividualProgram:";
	}

	public VDcCasesIndividualProgramCargo getCargo()
	{
		// Without this step, get(0) on an empty list would fail; instead a default cargo is stored
		// and returned.
		if (this.size() == 0)
		{
			this.add(new VDcCasesIndividualProgramCargo());
		}
		return (VDcCasesIndividualProgramCargo) this.get(0);
	}

	public void setCargo(VDcCasesIndividualProgramCargo newCargo)
	{
		// Empty list: the cargo is appended. Otherwise it replaces position 0, and positions 1 and
		// beyond are kept.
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
		this.setCargo((VDcCasesIndividualProgramCargo) cargo);
	}

	public void setResults(VDcCasesIndividualProgramCargo[] cbArray)
	{
		// Existing rows are removed first, so an empty array leaves the collection empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VDcCasesIndividualProgramCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, so calling this twice with the same two-element array leaves
		// four rows, the same cargos twice each.
		if (obj instanceof VDcCasesIndividualProgramCargo[])
		{
			VDcCasesIndividualProgramCargo[] cbArray = (VDcCasesIndividualProgramCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VDcCasesIndividualProgramCargo[] getResults()
	{
		VDcCasesIndividualProgramCargo[] cbArray = new VDcCasesIndividualProgramCargo[this.size()];
		// Relies on toArray filling the presized array in place, because its return value is not
		// used.
		this.toArray(cbArray);
		return cbArray;
	}

	public VDcCasesIndividualProgramCargo getResults(int idx)
	{
		return (VDcCasesIndividualProgramCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VDcCasesIndividualProgramCargo[])
		{
			return (VDcCasesIndividualProgramCargo[]) obj;
		}
		else if (obj instanceof VDcCasesIndividualProgramCargo)
		{
			VDcCasesIndividualProgramCargo[] cargos = { (VDcCasesIndividualProgramCargo) obj };
			return cargos;
		}
		return null;
	}
}
