/*
 * Manages VDcEmpEmploymentBudgetCargo rows in a framework list with two ways in. The single-cargo
 * methods treat position 0 as the cargo and create a default one when the list is empty. The
 * results methods reload, extend, index and copy the whole list. Both share storage, so setResults
 * with a new array also changes what getCargo returns afterwards.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcEmpEmploymentBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VDcEmpEmploymentBudgetCargo rows of V_DC_EMP_EMPLOYMENT_BUDGET. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VDcEmpEmploymentBudgetCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VDcEmpEmploymentBudget";
	}

	public VDcEmpEmploymentBudgetCollection()
	{
		super();
	}

	public VDcEmpEmploymentBudgetCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VDcEmpEmploymentBudget:";
	}

	public VDcEmpEmploymentBudgetCargo getCargo()
	{
		// An empty list gets a default cargo stored at position 0, so the size moves from 0 to 1
		// on this read.
		if (this.size() == 0)
		{
			this.add(new VDcEmpEmploymentBudgetCargo());
		}
		return (VDcEmpEmploymentBudgetCargo) this.get(0);
	}

	public void setCargo(VDcEmpEmploymentBudgetCargo newCargo)
	{
		// The first call on an empty list adds the cargo; later calls replace position 0 and keep
		// the size the same.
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
		this.setCargo((VDcEmpEmploymentBudgetCargo) cargo);
	}

	public void setResults(VDcEmpEmploymentBudgetCargo[] cbArray)
	{
		// Any earlier rows are discarded, so the list ends up in the same order as the array and
		// has the same length.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VDcEmpEmploymentBudgetCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing; with two rows held, adding a four-element array yields six
		// rows.
		if (obj instanceof VDcEmpEmploymentBudgetCargo[])
		{
			VDcEmpEmploymentBudgetCargo[] cbArray = (VDcEmpEmploymentBudgetCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VDcEmpEmploymentBudgetCargo[] getResults()
	{
		VDcEmpEmploymentBudgetCargo[] cbArray = new VDcEmpEmploymentBudgetCargo[this.size()];
		// Depends on toArray writing into the array of size() slots, since its return value is
		// discarded.
		this.toArray(cbArray);
		return cbArray;
	}

	public VDcEmpEmploymentBudgetCargo getResults(int idx)
	{
		return (VDcEmpEmploymentBudgetCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VDcEmpEmploymentBudgetCargo[])
		{
			return (VDcEmpEmploymentBudgetCargo[]) obj;
		}
		else if (obj instanceof VDcEmpEmploymentBudgetCargo)
		{
			VDcEmpEmploymentBudgetCargo[] cargos = { (VDcEmpEmploymentBudgetCargo) obj };
			return cargos;
		}
		return null;
	}
}
