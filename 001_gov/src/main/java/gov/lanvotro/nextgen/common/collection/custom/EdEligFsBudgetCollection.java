/*
 * Gives typed access to EdEligFsBudgetCargo rows kept in the inherited collection. They can be
 * loaded from an array, replaced at one index, exported as an array, or handled through position 0
 * as a single cargo. Reads cast elements to the cargo type.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdEligFsBudgetCargo rows of ED_ELIG_FS_BUDGET. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdEligFsBudgetCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdEligFsBudget";
	}

	public EdEligFsBudgetCollection()
	{
		super();
	}

	public EdEligFsBudgetCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdEligFsBudget:";
	}

	public EdEligFsBudgetCargo getCargo()
	{
		// Creating the default entry here keeps getCargo from failing on an empty collection, at
		// the cost of changing its size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new EdEligFsBudgetCargo());
		}
		return (EdEligFsBudgetCargo) this.get(0);
	}

	public void setCargo(EdEligFsBudgetCargo newCargo)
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
		// Rejects other cargo classes with ClassCastException, since the cast runs before the
		// entry is stored.
		this.setCargo((EdEligFsBudgetCargo) cargo);
	}

	public void setResults(EdEligFsBudgetCargo[] cbArray)
	{
		// The old contents are discarded before copying, so the collection ends up matching the
		// array exactly.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdEligFsBudgetCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdEligFsBudgetCargo[])
		{
			EdEligFsBudgetCargo[] cbArray = (EdEligFsBudgetCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdEligFsBudgetCargo[] getResults()
	{
		EdEligFsBudgetCargo[] cbArray = new EdEligFsBudgetCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdEligFsBudgetCargo getResults(int idx)
	{
		return (EdEligFsBudgetCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdEligFsBudgetCargo[])
		{
			// The argument array is returned as the same instance, not a copy.
			return (EdEligFsBudgetCargo[]) obj;
		}
		else if (obj instanceof EdEligFsBudgetCargo)
		{
			EdEligFsBudgetCargo[] cargos = { (EdEligFsBudgetCargo) obj };
			return cargos;
		}
		return null;
	}
}
