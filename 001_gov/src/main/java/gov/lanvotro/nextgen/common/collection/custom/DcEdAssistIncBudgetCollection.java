/*
 * Provides typed storage for DcEdAssistIncBudgetCargo objects on top of the inherited collection.
 * Single-record access goes through position 0, and getCargo creates that position with a blank
 * cargo when the collection is empty. The list methods load from an array, append, copy out into a
 * new array or read by index, casting each element read.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistIncBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcEdAssistIncBudgetCargo rows of DC_ED_ASSIST_INC_BUDGET. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcEdAssistIncBudgetCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcEdAssistIncBudget";
	}

	public DcEdAssistIncBudgetCollection()
	{
		super();
	}

	public DcEdAssistIncBudgetCollection(Connection con)
	{
		super(con);
	}

	/**
	 * Returns only the fixed label; neither the element count nor any cargo content appears in the
	 * text.
	 */
	@Override
	public String toString()
	{
		return "DcEdAssistIncBudget:";
	}

	/**
	 * An empty collection gets a new blank cargo appended before get(0) runs, so the call never
	 * reads from an empty collection.
	 */
	public DcEdAssistIncBudgetCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcEdAssistIncBudgetCargo());
		}
		return (DcEdAssistIncBudgetCargo) this.get(0);
	}

	public void setCargo(DcEdAssistIncBudgetCargo newCargo)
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

	/**
	 * Delegates to getCargo, so it too appends a blank cargo when the collection is empty.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcEdAssistIncBudgetCargo) cargo);
	}

	public void setResults(DcEdAssistIncBudgetCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcEdAssistIncBudgetCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds the array's elements after the existing ones without clearing them first. Inputs that
	 * are not a DcEdAssistIncBudgetCargo array, such as null or a lone cargo, change nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcEdAssistIncBudgetCargo[])
		{
			DcEdAssistIncBudgetCargo[] cbArray = (DcEdAssistIncBudgetCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcEdAssistIncBudgetCargo[] getResults()
	{
		DcEdAssistIncBudgetCargo[] cbArray = new DcEdAssistIncBudgetCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcEdAssistIncBudgetCargo getResults(int idx)
	{
		return (DcEdAssistIncBudgetCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcEdAssistIncBudgetCargo[])
		{
			return (DcEdAssistIncBudgetCargo[]) obj;
		}
		else if (obj instanceof DcEdAssistIncBudgetCargo)
		{
			// A single cargo becomes a one-element array, so callers always get an array back for
			// valid input.
			DcEdAssistIncBudgetCargo[] cargos = { (DcEdAssistIncBudgetCargo) obj };
			return cargos;
		}
		return null;
	}
}
