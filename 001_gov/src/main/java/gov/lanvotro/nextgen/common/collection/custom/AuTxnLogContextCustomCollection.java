/*
 * Stores an ordered list of AuTxnLogContextCustomCargo objects with typed operations to load, read
 * and convert them. Loading either replaces the list through setResults or extends it through
 * setGenericResults. getResults returns the rows as an array. The first row doubles as the current
 * cargo, which getCargo creates when absent.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.AuTxnLogContextCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds AuTxnLogContextCustomCargo rows of AU_TXN_LOG_CONTEXT_CUSTOM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class AuTxnLogContextCustomCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Fixed key string; it does not vary with the stored rows.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.AuTxnLogContextCustom";
	}

	public AuTxnLogContextCustomCollection()
	{
		super();
	}

	public AuTxnLogContextCustomCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "AuTxnLogContextCustom:";
	}

	/**
	 * If the list is empty this adds a default cargo and returns it, so the getter itself can make
	 * the size 1.
	 */
	public AuTxnLogContextCustomCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new AuTxnLogContextCustomCargo());
		}
		return (AuTxnLogContextCustomCargo) this.get(0);
	}

	/**
	 * Overwrites index 0 in a non-empty list and leaves every later row alone; an empty list just
	 * gets the cargo appended.
	 */
	public void setCargo(AuTxnLogContextCustomCargo newCargo)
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
	 * Only an AuTxnLogContextCustomCargo passes the cast; any other cargo throws
	 * ClassCastException before the list is changed.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((AuTxnLogContextCustomCargo) cargo);
	}

	/**
	 * The list is cleared and then filled in array order, so a two-element array always leaves
	 * exactly two rows.
	 */
	public void setResults(AuTxnLogContextCustomCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, AuTxnLogContextCustomCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing, so three rows plus a two-element array gives five. Inputs of any
	 * other type, including null, are skipped.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof AuTxnLogContextCustomCargo[])
		{
			AuTxnLogContextCustomCargo[] cbArray = (AuTxnLogContextCustomCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Gets one array slot per element, so an empty list gives a zero-length array.
	 */
	public AuTxnLogContextCustomCargo[] getResults()
	{
		AuTxnLogContextCustomCargo[] cbArray = new AuTxnLogContextCustomCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public AuTxnLogContextCustomCargo getResults(int idx)
	{
		return (AuTxnLogContextCustomCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Array input comes back by reference, a single cargo is wrapped, and any other input yields
	 * null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof AuTxnLogContextCustomCargo[])
		{
			return (AuTxnLogContextCustomCargo[]) obj;
		}
		else if (obj instanceof AuTxnLogContextCustomCargo)
		{
			AuTxnLogContextCustomCargo[] cargos = { (AuTxnLogContextCustomCargo) obj };
			return cargos;
		}
		return null;
	}
}
