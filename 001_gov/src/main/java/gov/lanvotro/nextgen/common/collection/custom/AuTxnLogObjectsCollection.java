/*
 * Maintains an ordered list of AuTxnLogObjectsCargo objects and converts it to and from typed
 * arrays and AbstractCargo. setResults replaces the contents and setGenericResults appends to
 * them. getResults copies the rows out, and index 0 acts as the current cargo, which getCargo
 * creates when the list is empty.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.AuTxnLogObjectsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds AuTxnLogObjectsCargo rows of AU_TXN_LOG_OBJECTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class AuTxnLogObjectsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returns a constant key that is the same whatever the list holds.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.AuTxnLogObjects";
	}

	public AuTxnLogObjectsCollection()
	{
		super();
	}

	public AuTxnLogObjectsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "AuTxnLogObjects:";
	}

	/**
	 * An empty list gets a default cargo appended before the return, so the first read leaves one
	 * row behind.
	 */
	public AuTxnLogObjectsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new AuTxnLogObjectsCargo());
		}
		return (AuTxnLogObjectsCargo) this.get(0);
	}

	/**
	 * Writes the cargo into index 0 if it exists, otherwise appends it; later rows are left as
	 * they were.
	 */
	public void setCargo(AuTxnLogObjectsCargo newCargo)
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
	 * A cargo of another type throws ClassCastException at the cast, and nothing is stored.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((AuTxnLogObjectsCargo) cargo);
	}

	/**
	 * Existing rows are removed before the copy, so the list ends up equal to the array; a null
	 * array clears it and then throws NullPointerException.
	 */
	public void setResults(AuTxnLogObjectsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, AuTxnLogObjectsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Does not clear, so one row plus a three-element array leaves four. Inputs that are not
	 * AuTxnLogObjectsCargo arrays are ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof AuTxnLogObjectsCargo[])
		{
			AuTxnLogObjectsCargo[] cbArray = (AuTxnLogObjectsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is sized by size(), zero-length for an empty list.
	 */
	public AuTxnLogObjectsCargo[] getResults()
	{
		AuTxnLogObjectsCargo[] cbArray = new AuTxnLogObjectsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public AuTxnLogObjectsCargo getResults(int idx)
	{
		return (AuTxnLogObjectsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array is returned uncopied, a single cargo is wrapped in a new array, and anything else
	 * returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof AuTxnLogObjectsCargo[])
		{
			return (AuTxnLogObjectsCargo[]) obj;
		}
		else if (obj instanceof AuTxnLogObjectsCargo)
		{
			AuTxnLogObjectsCargo[] cargos = { (AuTxnLogObjectsCargo) obj };
			return cargos;
		}
		return null;
	}
}
