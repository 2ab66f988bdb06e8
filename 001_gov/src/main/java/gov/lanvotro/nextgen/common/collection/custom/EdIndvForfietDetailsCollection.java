/*
 * Manages EdIndvForfietDetailsCargo objects in the list storage inherited from
 * AbstractCollectionImpl. The head element doubles as the single cargo for getCargo and setCargo,
 * and the array methods load, replace and export the full list. These two views share one storage,
 * so the order in which callers use them decides what each sees.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvForfietDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvForfietDetailsCargo rows of ED_INDV_FORFIET_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvForfietDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returns a fixed key of package plus entity name, leaving out the Collection suffix of the
	 * class name.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvForfietDetails";
	}

	public EdIndvForfietDetailsCollection()
	{
		super();
	}

	public EdIndvForfietDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdIndvForfietDetails:";
	}

	/**
	 * Appends a new blank cargo first when empty, so the result is never taken from an empty list.
	 */
	public EdIndvForfietDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdIndvForfietDetailsCargo());
		}
		return (EdIndvForfietDetailsCargo) this.get(0);
	}

	public void setCargo(EdIndvForfietDetailsCargo newCargo)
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
		this.setCargo((EdIndvForfietDetailsCargo) cargo);
	}

	public void setResults(EdIndvForfietDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvForfietDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults this keeps existing elements and appends; a non-array argument changes
	 * nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdIndvForfietDetailsCargo[])
		{
			EdIndvForfietDetailsCargo[] cbArray = (EdIndvForfietDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Copies the current elements into a new array of exactly the current size; on an empty
	 * collection the result is a zero-length array.
	 */
	public EdIndvForfietDetailsCargo[] getResults()
	{
		EdIndvForfietDetailsCargo[] cbArray = new EdIndvForfietDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvForfietDetailsCargo getResults(int idx)
	{
		return (EdIndvForfietDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not use the stored cargos; it only turns one cargo or an array of them into an array,
	 * else null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdIndvForfietDetailsCargo[])
		{
			return (EdIndvForfietDetailsCargo[]) obj;
		}
		else if (obj instanceof EdIndvForfietDetailsCargo)
		{
			EdIndvForfietDetailsCargo[] cargos = { (EdIndvForfietDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
