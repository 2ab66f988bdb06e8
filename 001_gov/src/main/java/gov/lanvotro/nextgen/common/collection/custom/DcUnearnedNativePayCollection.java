/*
 * Holds native pay cargos in a list. Replacing the list with setResults and reading it with
 * getResults work on all entries. setCargo and getCargo work only on index 0, and getCargo creates
 * that entry when the list is empty.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedNativePayCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcUnearnedNativePayCargo rows of DC_UNEARNED_NATIVE_PAY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcUnearnedNativePayCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcUnearnedNativePay";
	}

	public DcUnearnedNativePayCollection()
	{
		super();
	}

	public DcUnearnedNativePayCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcUnearnedNativePay:";
	}

	/**
	 * Reading an empty collection adds a blank cargo, so the size goes from zero to one and later
	 * calls return that same object.
	 */
	public DcUnearnedNativePayCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcUnearnedNativePayCargo());
		}
		return (DcUnearnedNativePayCargo) this.get(0);
	}

	/**
	 * When entries exist, index 0 is overwritten and the size stays unchanged; when empty, the
	 * cargo is appended.
	 */
	public void setCargo(DcUnearnedNativePayCargo newCargo)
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
		// The cast throws ClassCastException for another cargo class, and null reaches setCargo
		// unchanged.
		this.setCargo((DcUnearnedNativePayCargo) cargo);
	}

	public void setResults(DcUnearnedNativePayCargo[] cbArray)
	{
		// Clearing before the loop makes the collection mirror the array; a null array empties it
		// and then throws NullPointerException.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcUnearnedNativePayCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends matching arrays to what is already held and silently skips other input,
		// including a single cargo.
		if (obj instanceof DcUnearnedNativePayCargo[])
		{
			DcUnearnedNativePayCargo[] cbArray = (DcUnearnedNativePayCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcUnearnedNativePayCargo[] getResults()
	{
		DcUnearnedNativePayCargo[] cbArray = new DcUnearnedNativePayCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcUnearnedNativePayCargo getResults(int idx)
	{
		return (DcUnearnedNativePayCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Returns the same array rather than a copy, wraps a lone cargo in a one-element array,
		// and returns null for anything else.
		if (obj instanceof DcUnearnedNativePayCargo[])
		{
			return (DcUnearnedNativePayCargo[]) obj;
		}
		else if (obj instanceof DcUnearnedNativePayCargo)
		{
			DcUnearnedNativePayCargo[] cargos = { (DcUnearnedNativePayCargo) obj };
			return cargos;
		}
		return null;
	}
}
