/*
 * Keeps EdIndvCdcServiceAuthCargo objects in an ordered list inherited from
 * AbstractCollectionImpl, constructed with or without a Connection. Single-record access through
 * getCargo and setCargo, and the AbstractCargo overrides built on them, works only on element 0;
 * array access through setResults, setGenericResults and getResults loads or exports the whole
 * list. getRemoteCargos works on its argument alone, returning an array as given or a single cargo
 * wrapped in a one-element array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvCdcServiceAuthCargo rows of ED_INDV_CDC_SERVICE_AUTH. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvCdcServiceAuthCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvCdcServiceAuth";
	}

	public EdIndvCdcServiceAuthCollection()
	{
		super();
	}

	public EdIndvCdcServiceAuthCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdIndvCdcServiceAuth:";
	}

	/**
	 * Has a side effect when empty: a blank cargo is appended and returned, taking size from 0 to
	 * 1, so repeated calls share that instance.
	 */
	public EdIndvCdcServiceAuthCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdIndvCdcServiceAuthCargo());
		}
		return (EdIndvCdcServiceAuthCargo) this.get(0);
	}

	/**
	 * An empty list gets the cargo appended; otherwise element 0 is overwritten, e.g. 5 rows stay
	 * 5 with rows 1 to 4 unchanged.
	 */
	public void setCargo(EdIndvCdcServiceAuthCargo newCargo)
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
	 * A cargo of any other class triggers ClassCastException at this cast.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((EdIndvCdcServiceAuthCargo) cargo);
	}

	/**
	 * Prior rows are cleared first, so size afterwards equals the array length and order follows
	 * the array.
	 */
	public void setResults(EdIndvCdcServiceAuthCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvCdcServiceAuthCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds after the existing rows without clearing; null or any value that is not an
	 * EdIndvCdcServiceAuthCargo array is skipped.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdIndvCdcServiceAuthCargo[])
		{
			EdIndvCdcServiceAuthCargo[] cbArray = (EdIndvCdcServiceAuthCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is sized to size() so toArray fills it in place; no rows means a zero-length
	 * result.
	 */
	public EdIndvCdcServiceAuthCargo[] getResults()
	{
		EdIndvCdcServiceAuthCargo[] cbArray = new EdIndvCdcServiceAuthCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvCdcServiceAuthCargo getResults(int idx)
	{
		return (EdIndvCdcServiceAuthCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves the stored list unread and unchanged.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdIndvCdcServiceAuthCargo[])
		{
			return (EdIndvCdcServiceAuthCargo[]) obj;
		}
		else if (obj instanceof EdIndvCdcServiceAuthCargo)
		{
			EdIndvCdcServiceAuthCargo[] cargos = { (EdIndvCdcServiceAuthCargo) obj };
			return cargos;
		}
		// Null also reaches this line, failing both instanceof checks.
		return null;
	}
}
