/*
 * Stores PmLiheapPaymentCargo objects in insertion order for two kinds of caller: those that want
 * one cargo, served from position 0, and those that exchange whole result arrays. setResults
 * replaces the contents, setGenericResults appends to them, getResults copies them out, and
 * getRemoteCargos turns a lone cargo or an array into an array without touching the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapPaymentCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmLiheapPaymentCargo rows of PM_LIHEAP_PAYMENT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmLiheapPaymentCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// The type string is the class's full name without its Collection suffix.
		return "gov.lanvotro.nextgen.common.collection.custom.PmLiheapPayment";
	}

	public PmLiheapPaymentCollection()
	{
		super();
	}

	public PmLiheapPaymentCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PmLiheapPayment:";
	}

	/**
	 * Lazily creates a blank cargo at position 0 when the list is empty, so the get(0) below has
	 * an element to return.
	 */
	public PmLiheapPaymentCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmLiheapPaymentCargo());
		}
		return (PmLiheapPaymentCargo) this.get(0);
	}

	public void setCargo(PmLiheapPaymentCargo newCargo)
	{
		// Appending to an empty list and replacing otherwise both leave the single cargo at
		// position 0; cargos at later positions are not touched.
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
		this.setCargo((PmLiheapPaymentCargo) cargo);
	}

	public void setResults(PmLiheapPaymentCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, PmLiheapPaymentCargo cb)
	{
		// Replaces the entry at an existing position instead of inserting one, so the list keeps
		// its size.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof PmLiheapPaymentCargo[])
		{
			PmLiheapPaymentCargo[] cbArray = (PmLiheapPaymentCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public PmLiheapPaymentCargo[] getResults()
	{
		// The array is sized to size() so toArray fills it directly; an empty list returns an
		// empty array rather than null.
		PmLiheapPaymentCargo[] cbArray = new PmLiheapPaymentCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PmLiheapPaymentCargo getResults(int idx)
	{
		return (PmLiheapPaymentCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmLiheapPaymentCargo[])
		{
			return (PmLiheapPaymentCargo[]) obj;
		}
		else if (obj instanceof PmLiheapPaymentCargo)
		{
			PmLiheapPaymentCargo[] cargos = { (PmLiheapPaymentCargo) obj };
			return cargos;
		}
		// Returned for null and for objects that are neither this cargo type nor an array of it.
		return null;
	}
}
