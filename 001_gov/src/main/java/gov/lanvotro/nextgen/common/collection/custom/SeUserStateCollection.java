/*
 * Exposes the inherited list as SeUserStateCargo rows, the one piece of state every method shares.
 * Arrays arrive through setResults, which discards earlier rows, or setGenericResults, which keeps
 * them, and leave through getResults; getCargo, setCargo and their AbstractCargo counterparts
 * handle only the first row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.SeUserStateCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds SeUserStateCargo rows of SE_USER_STATE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class SeUserStateCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.SeUserState";
	}

	public SeUserStateCollection()
	{
		super();
	}

	public SeUserStateCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "SeUserState:";
	}

	/**
	 * Adds a default cargo when the list is empty, so callers always receive a row but the
	 * collection grows to size 1 as a side effect.
	 */
	public SeUserStateCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new SeUserStateCargo());
		}
		return (SeUserStateCargo) this.get(0);
	}

	public void setCargo(SeUserStateCargo newCargo)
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

	/**
	 * Goes through getCargo, so it too adds a default row when the list is empty.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((SeUserStateCargo) cargo);
	}

	/**
	 * Clearing comes first, so 3 old rows replaced by an array of 2 leave 2 rows, not 5.
	 */
	public void setResults(SeUserStateCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, SeUserStateCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Only a SeUserStateCargo array is accepted; its rows are appended to whatever is already
	 * held, and other objects are ignored without error.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof SeUserStateCargo[])
		{
			SeUserStateCargo[] cbArray = (SeUserStateCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public SeUserStateCargo[] getResults()
	{
		SeUserStateCargo[] cbArray = new SeUserStateCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public SeUserStateCargo getResults(int idx)
	{
		return (SeUserStateCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns a matching array as the same instance, wraps a single cargo into a one-element
	 * array, and returns null for anything else, never touching the list.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof SeUserStateCargo[])
		{
			return (SeUserStateCargo[]) obj;
		}
		else if (obj instanceof SeUserStateCargo)
		{
			SeUserStateCargo[] cargos = { (SeUserStateCargo) obj };
			return cargos;
		}
		return null;
	}
}
