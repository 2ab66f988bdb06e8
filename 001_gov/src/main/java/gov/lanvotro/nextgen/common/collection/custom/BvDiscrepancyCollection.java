/*
 * Keeps an ordered list of BvDiscrepancyCargo objects that callers handle either as one cargo or
 * as a result set. Position 0 backs getCargo, setCargo and the AbstractCargo accessors, and
 * getCargo creates it when missing; setResults replaces the list, setGenericResults appends, and
 * getResults copies it out.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BvDiscrepancyCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BvDiscrepancyCargo rows of BV_DISCREPANCY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BvDiscrepancyCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BvDiscrepancy";
	}

	public BvDiscrepancyCollection()
	{
		super();
	}

	public BvDiscrepancyCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BvDiscrepancy:";
	}

	/**
	 * On an empty list a blank cargo is added before reading, so size becomes 1.
	 */
	public BvDiscrepancyCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BvDiscrepancyCargo());
		}
		return (BvDiscrepancyCargo) this.get(0);
	}

	/**
	 * Adds when empty and replaces position 0 otherwise, never changing size once elements exist.
	 */
	public void setCargo(BvDiscrepancyCargo newCargo)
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
		// Another AbstractCargo subtype fails this cast with ClassCastException.
		this.setCargo((BvDiscrepancyCargo) cargo);
	}

	public void setResults(BvDiscrepancyCargo[] cbArray)
	{
		// Clearing first makes the list equal to the array; an empty array leaves it empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BvDiscrepancyCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing; input of any other type leaves the list unchanged.
		if (obj instanceof BvDiscrepancyCargo[])
		{
			BvDiscrepancyCargo[] cbArray = (BvDiscrepancyCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BvDiscrepancyCargo[] getResults()
	{
		// Taking the size first means an empty collection yields a zero-length array.
		BvDiscrepancyCargo[] cbArray = new BvDiscrepancyCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BvDiscrepancyCargo getResults(int idx)
	{
		return (BvDiscrepancyCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BvDiscrepancyCargo[])
		{
			return (BvDiscrepancyCargo[]) obj;
		}
		else if (obj instanceof BvDiscrepancyCargo)
		{
			BvDiscrepancyCargo[] cargos = { (BvDiscrepancyCargo) obj };
			return cargos;
		}
		return null;
	}
}
