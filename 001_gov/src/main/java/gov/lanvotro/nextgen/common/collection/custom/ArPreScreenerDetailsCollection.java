/*
 * Manages an ordered list of ArPreScreenerDetailsCargo objects with typed load, read and convert
 * operations. Bulk loads come in as arrays, either replacing or extending the list. Single-cargo
 * access goes through index 0, which the getter creates when missing. getRemoteCargos only
 * reshapes its argument into an array form and leaves the list alone.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ArPreScreenerDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ArPreScreenerDetailsCargo rows of AR_PRE_SCREENER_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ArPreScreenerDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returns a constant key string that stays the same whatever the list holds.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ArPreScreenerDetails";
	}

	public ArPreScreenerDetailsCollection()
	{
		super();
	}

	public ArPreScreenerDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ArPreScreenerDetails:";
	}

	/**
	 * A read on an empty list inserts a default cargo and returns it, so the list is never empty
	 * after this call.
	 */
	public ArPreScreenerDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new ArPreScreenerDetailsCargo());
		}
		return (ArPreScreenerDetailsCargo) this.get(0);
	}

	/**
	 * When rows exist only the first is swapped out; a list of two stays at two rows.
	 */
	public void setCargo(ArPreScreenerDetailsCargo newCargo)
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
	 * The argument must be an ArPreScreenerDetailsCargo, or the cast throws ClassCastException and
	 * nothing is stored.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((ArPreScreenerDetailsCargo) cargo);
	}

	/**
	 * The list is emptied, then refilled in array order, so its size afterwards equals the array
	 * length; a null array leaves it empty and throws NullPointerException.
	 */
	public void setResults(ArPreScreenerDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ArPreScreenerDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * No clear happens here, so repeated calls with the same array duplicate its rows. Objects
	 * that are not ArPreScreenerDetailsCargo arrays, and null, are ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof ArPreScreenerDetailsCargo[])
		{
			ArPreScreenerDetailsCargo[] cbArray = (ArPreScreenerDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Sized from size(), so zero elements produce a zero-length array.
	 */
	public ArPreScreenerDetailsCargo[] getResults()
	{
		ArPreScreenerDetailsCargo[] cbArray = new ArPreScreenerDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public ArPreScreenerDetailsCargo getResults(int idx)
	{
		return (ArPreScreenerDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Passes an array through by reference, wraps a single cargo in a new array, and returns null
	 * for every other input.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof ArPreScreenerDetailsCargo[])
		{
			return (ArPreScreenerDetailsCargo[]) obj;
		}
		else if (obj instanceof ArPreScreenerDetailsCargo)
		{
			ArPreScreenerDetailsCargo[] cargos = { (ArPreScreenerDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
