/*
 * Keeps ArPrescreenerNeedsCargo objects in an ordered list and offers typed conversions to arrays
 * and to the AbstractCargo form. Loading comes in two modes, replace with setResults or append
 * with setGenericResults. Index 0 acts as the current cargo, and the getter creates a default one
 * when the list is empty.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ArPrescreenerNeedsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ArPrescreenerNeedsCargo rows of AR_PRESCREENER_NEEDS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ArPrescreenerNeedsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returns a constant key; the contents of the list have no effect on it.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ArPrescreenerNeeds";
	}

	public ArPrescreenerNeedsCollection()
	{
		super();
	}

	public ArPrescreenerNeedsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ArPrescreenerNeeds:";
	}

	/**
	 * If the list is empty a default cargo is added first, so this read can grow the list to one
	 * element.
	 */
	public ArPrescreenerNeedsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new ArPrescreenerNeedsCargo());
		}
		return (ArPrescreenerNeedsCargo) this.get(0);
	}

	/**
	 * A non-empty list keeps all rows past index 0; only the first is replaced.
	 */
	public void setCargo(ArPrescreenerNeedsCargo newCargo)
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
	 * The cast fails with ClassCastException for any cargo that is not an ArPrescreenerNeedsCargo,
	 * before the list changes.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((ArPrescreenerNeedsCargo) cargo);
	}

	/**
	 * Clear then copy, so the list ends up matching the array exactly; a null array leaves an
	 * empty list and throws NullPointerException.
	 */
	public void setResults(ArPrescreenerNeedsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ArPrescreenerNeedsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults, nothing is cleared, so calling this twice with a two-element array leaves
	 * four rows. Non-matching inputs, null included, are skipped.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof ArPrescreenerNeedsCargo[])
		{
			ArPrescreenerNeedsCargo[] cbArray = (ArPrescreenerNeedsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * An empty list yields a zero-length array, since the array is sized by size().
	 */
	public ArPrescreenerNeedsCargo[] getResults()
	{
		ArPrescreenerNeedsCargo[] cbArray = new ArPrescreenerNeedsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public ArPrescreenerNeedsCargo getResults(int idx)
	{
		return (ArPrescreenerNeedsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns the same array reference, a fresh one-element array for a single cargo, or null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof ArPrescreenerNeedsCargo[])
		{
			return (ArPrescreenerNeedsCargo[]) obj;
		}
		else if (obj instanceof ArPrescreenerNeedsCargo)
		{
			ArPrescreenerNeedsCargo[] cargos = { (ArPrescreenerNeedsCargo) obj };
			return cargos;
		}
		return null;
	}
}
