/*
 * Manages a list of cargo rows and converts it to and from typed arrays. Bulk setters either
 * replace or extend the list, and getResults copies it back out in order. The single-cargo
 * accessors work only on the first row, which getCargo creates blank when the list is empty.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcDeemedBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdEligLtcDeemedBudgetCargo rows of ED_ELIG_LTC_DEEMED_BUDGET. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdEligLtcDeemedBudgetCollection extends AbstractCollectionImpl
{
	/**
	 * Kept at 1; changing it makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdEligLtcDeemedBudget";
	}

	public EdEligLtcDeemedBudgetCollection()
	{
		super();
	}

	/**
	 * The connection goes only to the base constructor; no field here keeps it.
	 */
	public EdEligLtcDeemedBudgetCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdEligLtcDeemedBudget:";
	}

	public EdEligLtcDeemedBudgetCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdEligLtcDeemedBudgetCargo());
		}
		return (EdEligLtcDeemedBudgetCargo) this.get(0);
	}

	public void setCargo(EdEligLtcDeemedBudgetCargo newCargo)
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
		this.setCargo((EdEligLtcDeemedBudgetCargo) cargo);
	}

	/**
	 * Empties the collection before copying, so the array alone defines the new contents; order is
	 * kept, and index i becomes row i.
	 */
	public void setResults(EdEligLtcDeemedBudgetCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdEligLtcDeemedBudgetCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdEligLtcDeemedBudgetCargo[])
		{
			EdEligLtcDeemedBudgetCargo[] cbArray = (EdEligLtcDeemedBudgetCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdEligLtcDeemedBudgetCargo[] getResults()
	{
		EdEligLtcDeemedBudgetCargo[] cbArray = new EdEligLtcDeemedBudgetCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdEligLtcDeemedBudgetCargo getResults(int idx)
	{
		return (EdEligLtcDeemedBudgetCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Normalizes to an array: an array comes back unchanged as the same object, and one cargo is
	 * wrapped as a single-element array.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdEligLtcDeemedBudgetCargo[])
		{
			return (EdEligLtcDeemedBudgetCargo[]) obj;
		}
		else if (obj instanceof EdEligLtcDeemedBudgetCargo)
		{
			EdEligLtcDeemedBudgetCargo[] cargos = { (EdEligLtcDeemedBudgetCargo) obj };
			return cargos;
		}
		// Null and every other type end here.
		return null;
	}
}
