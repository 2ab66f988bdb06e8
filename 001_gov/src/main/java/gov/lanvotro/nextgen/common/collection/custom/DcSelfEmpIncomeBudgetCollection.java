/*
 * Stores DcSelfEmpIncomeBudgetCargo objects in the inherited collection and converts between it,
 * typed arrays and a single cargo. getCargo, setCargo and the AbstractCargo wrappers all work on
 * position 0, so they share the first element with the bulk methods. setResults clears and
 * reloads, setGenericResults appends, and getResults copies out.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcSelfEmpIncomeBudgetCargo rows of DC_SELF_EMP_INCOME_BUDGET. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcSelfEmpIncomeBudgetCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudget";
	}

	public DcSelfEmpIncomeBudgetCollection()
	{
		super();
	}

	public DcSelfEmpIncomeBudgetCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcSelfEmpIncomeBudget:";
	}

	public DcSelfEmpIncomeBudgetCargo getCargo()
	{
		// Creating the first cargo when empty lets callers fill fields on the returned object
		// without a null check; size goes from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new DcSelfEmpIncomeBudgetCargo());
		}
		return (DcSelfEmpIncomeBudgetCargo) this.get(0);
	}

	public void setCargo(DcSelfEmpIncomeBudgetCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only the first cargo is replaced; with four held, the size stays four.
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
		this.setCargo((DcSelfEmpIncomeBudgetCargo) cargo);
	}

	public void setResults(DcSelfEmpIncomeBudgetCargo[] cbArray)
	{
		// Clearing before adding makes the array the full new contents; a null array still leaves
		// the collection empty before NullPointerException is thrown.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcSelfEmpIncomeBudgetCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends after the existing cargos; anything that is not a cargo array, null included, is
		// skipped.
		if (obj instanceof DcSelfEmpIncomeBudgetCargo[])
		{
			DcSelfEmpIncomeBudgetCargo[] cbArray = (DcSelfEmpIncomeBudgetCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcSelfEmpIncomeBudgetCargo[] getResults()
	{
		DcSelfEmpIncomeBudgetCargo[] cbArray = new DcSelfEmpIncomeBudgetCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcSelfEmpIncomeBudgetCargo getResults(int idx)
	{
		return (DcSelfEmpIncomeBudgetCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcSelfEmpIncomeBudgetCargo[])
		{
			return (DcSelfEmpIncomeBudgetCargo[]) obj;
		}
		else if (obj instanceof DcSelfEmpIncomeBudgetCargo)
		{
			// A lone cargo is wrapped in a one-element array so callers always get an array back.
			DcSelfEmpIncomeBudgetCargo[] cargos = { (DcSelfEmpIncomeBudgetCargo) obj };
			return cargos;
		}
		return null;
	}
}
