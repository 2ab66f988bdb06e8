/*
 * Gives AbstractCollectionImpl's list a typed face for InSdxPaymentCargo. Single-cargo callers use
 * element 0 through getCargo and setCargo, which create or replace it. Bulk callers load arrays
 * with setResults, which clears first, or with setGenericResults, which appends, and read them
 * back with getResults.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSdxPaymentCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InSdxPaymentCargo rows of IN_SDX_PAYMENT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InSdxPaymentCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InSdxPayment";
	}

	public InSdxPaymentCollection()
	{
		super();
	}

	public InSdxPaymentCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InSdxPayment:";
	}

	public InSdxPaymentCargo getCargo()
	{
		// Appending a blank cargo when empty means element 0 always exists when the cast below
		// runs.
		if (this.size() == 0)
		{
			this.add(new InSdxPaymentCargo());
		}
		return (InSdxPaymentCargo) this.get(0);
	}

	public void setCargo(InSdxPaymentCargo newCargo)
	{
		// Adds on an empty list and otherwise replaces only position 0; elements after it are
		// kept.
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
		this.setCargo((InSdxPaymentCargo) cargo);
	}

	public void setResults(InSdxPaymentCargo[] cbArray)
	{
		// Clears before copying, so nothing from earlier loads survives; an empty array leaves an
		// empty list.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InSdxPaymentCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends, so calling this twice with a two-element array leaves four elements; a
		// non-array argument changes nothing.
		if (obj instanceof InSdxPaymentCargo[])
		{
			InSdxPaymentCargo[] cbArray = (InSdxPaymentCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InSdxPaymentCargo[] getResults()
	{
		InSdxPaymentCargo[] cbArray = new InSdxPaymentCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InSdxPaymentCargo getResults(int idx)
	{
		return (InSdxPaymentCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Does not read or change this collection; it only turns a single cargo into a one-element
		// array, passes arrays through and returns null otherwise.
		if (obj instanceof InSdxPaymentCargo[])
		{
			return (InSdxPaymentCargo[]) obj;
		}
		else if (obj instanceof InSdxPaymentCargo)
		{
			InSdxPaymentCargo[] cargos = { (InSdxPaymentCargo) obj };
			return cargos;
		}
		return null;
	}
}
