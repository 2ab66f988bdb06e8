/*
 * Keeps AuTxnLogContextCargo objects in an ordered list and translates between that list, typed
 * arrays and AbstractCargo. The list is filled either by replacement with setResults or by
 * appending with setGenericResults. Index 0 is treated as the current cargo, and getCargo creates
 * it on demand.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.AuTxnLogContextCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds AuTxnLogContextCargo rows of AU_TXN_LOG_CONTEXT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class AuTxnLogContextCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returns a constant key that is the same for every instance.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.AuTxnLogContext";
	}

	public AuTxnLogContextCollection()
	{
		super();
	}

	public AuTxnLogContextCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "AuTxnLogContext:";
	}

	/**
	 * When nothing is stored yet, a default cargo is appended and returned, so reading can change
	 * the size.
	 */
	public AuTxnLogContextCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new AuTxnLogContextCargo());
		}
		return (AuTxnLogContextCargo) this.get(0);
	}

	/**
	 * With existing rows only index 0 is overwritten; a list of three keeps three rows.
	 */
	public void setCargo(AuTxnLogContextCargo newCargo)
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
	 * Casting to AuTxnLogContextCargo throws ClassCastException for any other cargo type, leaving
	 * the list untouched.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((AuTxnLogContextCargo) cargo);
	}

	/**
	 * Clearing first makes the list equal to the array in content and order; a null array clears
	 * it before NullPointerException.
	 */
	public void setResults(AuTxnLogContextCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, AuTxnLogContextCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds after the current rows without clearing, so repeated calls accumulate duplicates.
	 * Anything other than an AuTxnLogContextCargo array is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof AuTxnLogContextCargo[])
		{
			AuTxnLogContextCargo[] cbArray = (AuTxnLogContextCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Sized from size(), so the result is zero-length when the list is empty.
	 */
	public AuTxnLogContextCargo[] getResults()
	{
		AuTxnLogContextCargo[] cbArray = new AuTxnLogContextCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public AuTxnLogContextCargo getResults(int idx)
	{
		return (AuTxnLogContextCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Passes an array through unchanged, wraps a lone cargo in a one-element array, and returns
	 * null for all other input.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof AuTxnLogContextCargo[])
		{
			return (AuTxnLogContextCargo[]) obj;
		}
		else if (obj instanceof AuTxnLogContextCargo)
		{
			AuTxnLogContextCargo[] cargos = { (AuTxnLogContextCargo) obj };
			return cargos;
		}
		return null;
	}
}
