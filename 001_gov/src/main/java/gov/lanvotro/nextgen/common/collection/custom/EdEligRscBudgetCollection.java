/*
 * Maintains a list of cargo rows and converts it to and from typed arrays for bulk callers. The
 * single-cargo accessors share the first row, which getCargo fills with a blank cargo when the
 * list is empty. setResults(array) replaces the rows, and setGenericResults adds to them.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdEligRscBudgetCargo rows of ED_ELIG_RSC_BUDGET. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdEligRscBudgetCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdEligRscBudget";
	}

	public EdEligRscBudgetCollection()
	{
		super();
	}

	public EdEligRscBudgetCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdEligRscBudget:";
	}

	/**
	 * Reading an empty collection adds a default cargo, raising the size to 1, and later calls
	 * return that same cargo.
	 */
	public EdEligRscBudgetCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdEligRscBudgetCargo());
		}
		return (EdEligRscBudgetCargo) this.get(0);
	}

	public void setCargo(EdEligRscBudgetCargo newCargo)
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
		this.setCargo((EdEligRscBudgetCargo) cargo);
	}

	/**
	 * Clears before copying, so the array fully replaces the rows: one cargo over three held
	 * leaves one.
	 */
	public void setResults(EdEligRscBudgetCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdEligRscBudgetCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdEligRscBudgetCargo[])
		{
			EdEligRscBudgetCargo[] cbArray = (EdEligRscBudgetCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdEligRscBudgetCargo[] getResults()
	{
		EdEligRscBudgetCargo[] cbArray = new EdEligRscBudgetCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	/**
	 * Casts the element stored at idx to this cargo type.
	 */
	public EdEligRscBudgetCargo getResults(int idx)
	{
		return (EdEligRscBudgetCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array is returned as the same object, and a lone cargo comes back in a one-element array.
	 * Null or other types give null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdEligRscBudgetCargo[])
		{
			return (EdEligRscBudgetCargo[]) obj;
		}
		else if (obj instanceof EdEligRscBudgetCargo)
		{
			EdEligRscBudgetCargo[] cargos = { (EdEligRscBudgetCargo) obj };
			return cargos;
		}
		return null;
	}
}
