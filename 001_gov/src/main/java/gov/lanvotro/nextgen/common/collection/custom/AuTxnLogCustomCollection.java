/*
 * Holds an ordered list of AuTxnLogCargo objects, the same element type as AuTxnLogCollection, but
 * reports its own type key and label. It converts the list to and from arrays and AbstractCargo.
 * setResults replaces the contents and setGenericResults appends, while index 0 serves as the
 * current cargo, which the getter creates on demand.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.AuTxnLogCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds AuTxnLogCargo rows of AU_TXN_LOG. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class AuTxnLogCustomCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Constant key, unaffected by contents.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.AuTxnLogCustom";
	}

	public AuTxnLogCustomCollection()
	{
		super();
	}

	public AuTxnLogCustomCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "AuTxnLogCustom:";
	}

	/**
	 * Appends a default AuTxnLogCargo when the list is empty, so a read can grow the list to one
	 * row.
	 */
	public AuTxnLogCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new AuTxnLogCargo());
		}
		return (AuTxnLogCargo) this.get(0);
	}

	/**
	 * Only index 0 is replaced when rows exist.
	 */
	public void setCargo(AuTxnLogCargo newCargo)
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
	 * Any cargo that is not an AuTxnLogCargo fails the cast with ClassCastException before the
	 * list changes.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((AuTxnLogCargo) cargo);
	}

	/**
	 * Clears first, so the list matches the array afterwards; a null array clears it, then throws
	 * NullPointerException.
	 */
	public void setResults(AuTxnLogCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, AuTxnLogCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds to existing rows instead of replacing them. Non-matching input is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof AuTxnLogCargo[])
		{
			AuTxnLogCargo[] cbArray = (AuTxnLogCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * An empty list produces a zero-length array.
	 */
	public AuTxnLogCargo[] getResults()
	{
		AuTxnLogCargo[] cbArray = new AuTxnLogCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public AuTxnLogCargo getResults(int idx)
	{
		return (AuTxnLogCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns the same array, a one-element array for a single cargo, or null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof AuTxnLogCargo[])
		{
			return (AuTxnLogCargo[]) obj;
		}
		else if (obj instanceof AuTxnLogCargo)
		{
			AuTxnLogCargo[] cargos = { (AuTxnLogCargo) obj };
			return cargos;
		}
		return null;
	}
}
