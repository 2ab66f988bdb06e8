/*
 * Stores ArPrescreenerMatchesCargo objects as an ordered list and converts between that list,
 * typed arrays and AbstractCargo. Callers fill it with setResults, which replaces the contents, or
 * setGenericResults, which appends. They read it back with getResults, or reach the first element
 * as the current cargo, created on demand.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ArPrescreenerMatchesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ArPrescreenerMatchesCargo rows of AR_PRESCREENER_MATCHES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ArPrescreenerMatchesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Constant type key; it never reflects the list contents.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ArPrescreenerMatches";
	}

	public ArPrescreenerMatchesCollection()
	{
		super();
	}

	public ArPrescreenerMatchesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ArPrescreenerMatches:";
	}

	/**
	 * On an empty list this appends a new default cargo before returning it, so reading changes
	 * the size from 0 to 1.
	 */
	public ArPrescreenerMatchesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new ArPrescreenerMatchesCargo());
		}
		return (ArPrescreenerMatchesCargo) this.get(0);
	}

	/**
	 * Adds the cargo when the list is empty; otherwise it replaces index 0 and leaves any other
	 * rows unchanged.
	 */
	public void setCargo(ArPrescreenerMatchesCargo newCargo)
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
	 * Narrowing cast: a cargo that is not an ArPrescreenerMatchesCargo throws ClassCastException
	 * and the list stays as it was.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((ArPrescreenerMatchesCargo) cargo);
	}

	/**
	 * Existing rows are discarded before copying, so the list afterwards equals the array in
	 * content and order.
	 */
	public void setResults(ArPrescreenerMatchesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ArPrescreenerMatchesCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Keeps existing rows and appends the array's elements after them, so one row plus a
	 * two-element array gives three. Any other input type is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof ArPrescreenerMatchesCargo[])
		{
			ArPrescreenerMatchesCargo[] cbArray = (ArPrescreenerMatchesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array has exactly size() slots, which is zero for an empty list.
	 */
	public ArPrescreenerMatchesCargo[] getResults()
	{
		ArPrescreenerMatchesCargo[] cbArray = new ArPrescreenerMatchesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public ArPrescreenerMatchesCargo getResults(int idx)
	{
		return (ArPrescreenerMatchesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array input is returned uncopied, a single cargo is wrapped in a one-element array, and
	 * anything else yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof ArPrescreenerMatchesCargo[])
		{
			return (ArPrescreenerMatchesCargo[]) obj;
		}
		else if (obj instanceof ArPrescreenerMatchesCargo)
		{
			ArPrescreenerMatchesCargo[] cargos = { (ArPrescreenerMatchesCargo) obj };
			return cargos;
		}
		return null;
	}
}
