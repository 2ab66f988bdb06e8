/*
 * Exposes the inherited collection as a list of EdEligAppIncGrpBudgetCargo, with array import and
 * export, indexed access, and position 0 used as one cargo. Array imports either replace the list
 * through setResults or extend it through setGenericResults. Typed reads cast, so only this cargo
 * type should be stored.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligAppIncGrpBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdEligAppIncGrpBudgetCargo rows of ED_ELIG_APP_INC_GRP_BUDGET. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdEligAppIncGrpBudgetCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdEligAppIncGrpBudget";
	}

	public EdEligAppIncGrpBudgetCollection()
	{
		super();
	}

	public EdEligAppIncGrpBudgetCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdEligAppIncGrpBudget:";
	}

	public EdEligAppIncGrpBudgetCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdEligAppIncGrpBudgetCargo());
		}
		return (EdEligAppIncGrpBudgetCargo) this.get(0);
	}

	public void setCargo(EdEligAppIncGrpBudgetCargo newCargo)
	{
		// An empty collection gets the argument as its first entry; otherwise the element at
		// position 0 is replaced and the size stays the same.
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
		this.setCargo((EdEligAppIncGrpBudgetCargo) cargo);
	}

	public void setResults(EdEligAppIncGrpBudgetCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * A replacement at one position; the count of entries does not change and idx must already be
	 * occupied.
	 */
	public void setResults(int idx, EdEligAppIncGrpBudgetCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Only an array of this cargo type is accepted; other objects, including a lone cargo, are
		// ignored without error. Accepted elements go after the existing ones, so one stored row
		// and a 2-element array give 3.
		if (obj instanceof EdEligAppIncGrpBudgetCargo[])
		{
			EdEligAppIncGrpBudgetCargo[] cbArray = (EdEligAppIncGrpBudgetCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdEligAppIncGrpBudgetCargo[] getResults()
	{
		// A zero-length array results from an empty collection, which callers can loop over
		// without a null check.
		EdEligAppIncGrpBudgetCargo[] cbArray = new EdEligAppIncGrpBudgetCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdEligAppIncGrpBudgetCargo getResults(int idx)
	{
		return (EdEligAppIncGrpBudgetCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdEligAppIncGrpBudgetCargo[])
		{
			return (EdEligAppIncGrpBudgetCargo[]) obj;
		}
		else if (obj instanceof EdEligAppIncGrpBudgetCargo)
		{
			EdEligAppIncGrpBudgetCargo[] cargos = { (EdEligAppIncGrpBudgetCargo) obj };
			return cargos;
		}
		return null;
	}
}
