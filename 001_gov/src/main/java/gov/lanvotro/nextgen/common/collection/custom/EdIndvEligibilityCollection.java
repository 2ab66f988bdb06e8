/*
 * Holds EdIndvEligibilityCargo objects in the list storage of AbstractCollectionImpl, reachable as
 * one head cargo through getCargo and setCargo or as a whole through the setResults and getResults
 * family. The head cargo is created on demand, so read order matters: a getCargo call on an empty
 * collection adds a row that the array methods then report.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvEligibilityCargo rows of ED_INDV_ELIGIBILITY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvEligibilityCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibility";
	}

	public EdIndvEligibilityCollection()
	{
		super();
	}

	public EdIndvEligibilityCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdIndvEligibility:";
	}

	/**
	 * When nothing is stored yet, a blank cargo is appended first, so the returned object is
	 * always the element at position 0 and edits to it change the stored row.
	 */
	public EdIndvEligibilityCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdIndvEligibilityCargo());
		}
		return (EdIndvEligibilityCargo) this.get(0);
	}

	public void setCargo(EdIndvEligibilityCargo newCargo)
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
		this.setCargo((EdIndvEligibilityCargo) cargo);
	}

	public void setResults(EdIndvEligibilityCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Replaces the element at idx rather than inserting, so the size does not change;
	 * getResults(idx) reads it back with a cast.
	 */
	public void setResults(int idx, EdIndvEligibilityCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends to the current content without clearing; an argument of any other type, including
	 * one cargo, is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdIndvEligibilityCargo[])
		{
			EdIndvEligibilityCargo[] cbArray = (EdIndvEligibilityCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdIndvEligibilityCargo[] getResults()
	{
		EdIndvEligibilityCargo[] cbArray = new EdIndvEligibilityCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvEligibilityCargo getResults(int idx)
	{
		return (EdIndvEligibilityCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns an array for either an array or a single EdIndvEligibilityCargo, and null for
	 * anything else, without touching the stored cargos.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdIndvEligibilityCargo[])
		{
			return (EdIndvEligibilityCargo[]) obj;
		}
		else if (obj instanceof EdIndvEligibilityCargo)
		{
			EdIndvEligibilityCargo[] cargos = { (EdIndvEligibilityCargo) obj };
			return cargos;
		}
		return null;
	}
}
