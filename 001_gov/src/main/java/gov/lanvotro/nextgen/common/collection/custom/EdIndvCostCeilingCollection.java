/*
 * Keeps EdIndvCostCeilingCargo objects in the list storage inherited from AbstractCollectionImpl
 * and offers two views of it. getCargo, setCargo and their AbstractCargo forms act on the first
 * element, while the setResults and getResults methods act on the whole list. Both views share one
 * storage, so setCargo changes what getResults(0) returns.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCostCeilingCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvCostCeilingCargo rows of ED_INDV_COST_CEILING. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvCostCeilingCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvCostCeiling";
	}

	public EdIndvCostCeilingCollection()
	{
		super();
	}

	public EdIndvCostCeilingCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdIndvCostCeiling:";
	}

	/**
	 * On an empty collection this first appends a new blank cargo, so a plain read raises the size
	 * from 0 to 1 and later getResults calls include that blank row.
	 */
	public EdIndvCostCeilingCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdIndvCostCeilingCargo());
		}
		return (EdIndvCostCeilingCargo) this.get(0);
	}

	public void setCargo(EdIndvCostCeilingCargo newCargo)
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
		this.setCargo((EdIndvCostCeilingCargo) cargo);
	}

	/**
	 * Clears first, then appends in array order; with a null array the collection is already empty
	 * when reading its length throws.
	 */
	public void setResults(EdIndvCostCeilingCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvCostCeilingCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing, unlike setResults, and silently ignores anything that is not an
	 * array of this cargo type, including a single cargo or null.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdIndvCostCeilingCargo[])
		{
			EdIndvCostCeilingCargo[] cbArray = (EdIndvCostCeilingCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdIndvCostCeilingCargo[] getResults()
	{
		EdIndvCostCeilingCargo[] cbArray = new EdIndvCostCeilingCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvCostCeilingCargo getResults(int idx)
	{
		return (EdIndvCostCeilingCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves the collection untouched: an array comes back as the same object, a single cargo is
	 * wrapped in a one-element array, and anything else yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdIndvCostCeilingCargo[])
		{
			return (EdIndvCostCeilingCargo[]) obj;
		}
		else if (obj instanceof EdIndvCostCeilingCargo)
		{
			EdIndvCostCeilingCargo[] cargos = { (EdIndvCostCeilingCargo) obj };
			return cargos;
		}
		return null;
	}
}
