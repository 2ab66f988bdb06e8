/*
 * Holds EdIndvIspServiceListCargo objects in the list storage of AbstractCollectionImpl, readable
 * and writable as one head cargo or as an array of results. getCargo and getAbstractCargo share
 * the same lazy creation of the head element, and all setters write into the same list that
 * getResults and getResultsSize read.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspServiceListCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvIspServiceListCargo rows of ED_INDV_ISP_SERVICE_LIST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvIspServiceListCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returns a fixed key of the package and entity name without the Collection suffix, not the
	 * class name itself.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvIspServiceList";
	}

	public EdIndvIspServiceListCollection()
	{
		super();
	}

	public EdIndvIspServiceListCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdIndvIspServiceList:";
	}

	/**
	 * An empty collection receives a new blank cargo before the read, so the returned cargo is
	 * always stored at position 0.
	 */
	public EdIndvIspServiceListCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdIndvIspServiceListCargo());
		}
		return (EdIndvIspServiceListCargo) this.get(0);
	}

	/**
	 * Appends when empty and otherwise overwrites the head only, keeping every later element and
	 * the size.
	 */
	public void setCargo(EdIndvIspServiceListCargo newCargo)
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
		this.setCargo((EdIndvIspServiceListCargo) cargo);
	}

	public void setResults(EdIndvIspServiceListCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvIspServiceListCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds onto the current list without clearing, unlike setResults; arguments of any other type
	 * are ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdIndvIspServiceListCargo[])
		{
			EdIndvIspServiceListCargo[] cbArray = (EdIndvIspServiceListCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdIndvIspServiceListCargo[] getResults()
	{
		EdIndvIspServiceListCargo[] cbArray = new EdIndvIspServiceListCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvIspServiceListCargo getResults(int idx)
	{
		return (EdIndvIspServiceListCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Turns a single cargo into a one-element array, returns an array as the same object, and
	 * gives null otherwise.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdIndvIspServiceListCargo[])
		{
			return (EdIndvIspServiceListCargo[]) obj;
		}
		else if (obj instanceof EdIndvIspServiceListCargo)
		{
			EdIndvIspServiceListCargo[] cargos = { (EdIndvIspServiceListCargo) obj };
			return cargos;
		}
		return null;
	}
}
