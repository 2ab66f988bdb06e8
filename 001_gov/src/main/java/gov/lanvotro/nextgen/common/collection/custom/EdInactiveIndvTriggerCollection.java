/*
 * Holds EdInactiveIndvTriggerCargo objects in a typed list that inherits its storage and list
 * calls from AbstractCollectionImpl and can be built around a Connection. For single-cargo use,
 * getCargo and setCargo and their AbstractCargo counterparts work only on element 0; for bulk use,
 * setResults replaces the list from an array, setGenericResults appends one, and getResults
 * returns a copy. getRemoteCargos turns its argument into an array and leaves the list untouched.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdInactiveIndvTriggerCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdInactiveIndvTriggerCargo rows of ED_INACTIVE_INDV_TRIGGER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdInactiveIndvTriggerCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdInactiveIndvTrigger";
	}

	public EdInactiveIndvTriggerCollection()
	{
		super();
	}

	public EdInactiveIndvTriggerCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdInactiveIndvTrigger:";
	}

	/**
	 * Side effect on an empty list: a blank cargo is appended and then returned, so size rises
	 * from 0 to 1 and repeated calls return that same object.
	 */
	public EdInactiveIndvTriggerCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdInactiveIndvTriggerCargo());
		}
		return (EdInactiveIndvTriggerCargo) this.get(0);
	}

	/**
	 * Chooses append or replace by size; with 2 rows the count stays 2 and only element 0 is
	 * substituted, and an empty list grows to 1.
	 */
	public void setCargo(EdInactiveIndvTriggerCargo newCargo)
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

	/**
	 * Passing a cargo of another class raises ClassCastException at the cast.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((EdInactiveIndvTriggerCargo) cargo);
	}

	/**
	 * Clearing first guarantees no leftovers, so size afterwards equals the array length.
	 */
	public void setResults(EdInactiveIndvTriggerCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdInactiveIndvTriggerCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * No clear here, so repeated calls accumulate rows; null or any value other than an
	 * EdInactiveIndvTriggerCargo array is skipped.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdInactiveIndvTriggerCargo[])
		{
			EdInactiveIndvTriggerCargo[] cbArray = (EdInactiveIndvTriggerCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Matching the array length to size() lets toArray fill this array in place; an empty list
	 * yields an empty array.
	 */
	public EdInactiveIndvTriggerCargo[] getResults()
	{
		EdInactiveIndvTriggerCargo[] cbArray = new EdInactiveIndvTriggerCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdInactiveIndvTriggerCargo getResults(int idx)
	{
		return (EdInactiveIndvTriggerCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * The stored rows are neither read nor modified.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdInactiveIndvTriggerCargo[])
		{
			return (EdInactiveIndvTriggerCargo[]) obj;
		}
		else if (obj instanceof EdInactiveIndvTriggerCargo)
		{
			EdInactiveIndvTriggerCargo[] cargos = { (EdInactiveIndvTriggerCargo) obj };
			return cargos;
		}
		// Null input reaches this line, since instanceof is false for null.
		return null;
	}
}
