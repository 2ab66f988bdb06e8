/*
 * Keeps EdIndvLocEligibilityCargo objects in the list storage of AbstractCollectionImpl and lets
 * callers treat the head element as one cargo or the list as a whole array. Since both views share
 * that list, replacing all results through setResults also replaces the cargo that getCargo
 * returns.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLocEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvLocEligibilityCargo rows of ED_INDV_LOC_ELIGIBILITY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvLocEligibilityCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvLocEligibility";
	}

	public EdIndvLocEligibilityCollection()
	{
		super();
	}

	public EdIndvLocEligibilityCollection(Connection con)
	{
		super(con);
	}

	/**
	 * Returns a fixed label only; neither the count nor the contents of the stored cargos are
	 * included.
	 */
	@Override
	public String toString()
	{
		return "EdIndvLocEligibility:";
	}

	/**
	 * When empty, this first appends a new blank cargo, so the getter can grow the collection from
	 * 0 to 1 elements.
	 */
	public EdIndvLocEligibilityCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdIndvLocEligibilityCargo());
		}
		return (EdIndvLocEligibilityCargo) this.get(0);
	}

	public void setCargo(EdIndvLocEligibilityCargo newCargo)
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
		this.setCargo((EdIndvLocEligibilityCargo) cargo);
	}

	/**
	 * Clears, then copies the array in order; a null array leaves the collection emptied before
	 * reading its length throws.
	 */
	public void setResults(EdIndvLocEligibilityCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvLocEligibilityCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdIndvLocEligibilityCargo[])
		{
			EdIndvLocEligibilityCargo[] cbArray = (EdIndvLocEligibilityCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdIndvLocEligibilityCargo[] getResults()
	{
		EdIndvLocEligibilityCargo[] cbArray = new EdIndvLocEligibilityCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvLocEligibilityCargo getResults(int idx)
	{
		return (EdIndvLocEligibilityCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not touch the stored cargos; it returns the array unchanged, a one-element array for a
	 * single cargo, or null for other input.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdIndvLocEligibilityCargo[])
		{
			return (EdIndvLocEligibilityCargo[]) obj;
		}
		else if (obj instanceof EdIndvLocEligibilityCargo)
		{
			EdIndvLocEligibilityCargo[] cargos = { (EdIndvLocEligibilityCargo) obj };
			return cargos;
		}
		return null;
	}
}
