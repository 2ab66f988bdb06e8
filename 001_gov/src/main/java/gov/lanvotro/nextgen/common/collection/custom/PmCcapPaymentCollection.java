/*
 * Holds PmCcapPaymentCargo objects in list order. The single-cargo methods all work on position 0,
 * while the array methods replace, append or export the whole list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmCcapPaymentCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmCcapPaymentCargo rows of PM_CCAP_PAYMENT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmCcapPaymentCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.PmCcapPayment";
	}

	public PmCcapPaymentCollection()
	{
		super();
	}

	public PmCcapPaymentCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PmCcapPayment:";
	}

	public PmCcapPaymentCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmCcapPaymentCargo());
		}
		return (PmCcapPaymentCargo) this.get(0);
	}

	/**
	 * Adds when empty and otherwise overwrites position 0, so calling it on 3 stored rows keeps
	 * the size at 3.
	 */
	public void setCargo(PmCcapPaymentCargo newCargo)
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
		this.setCargo((PmCcapPaymentCargo) cargo);
	}

	/**
	 * Replaces all content with the array in its order; for example, 4 stored rows and a 1-element
	 * array leave 1 row.
	 */
	public void setResults(PmCcapPaymentCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, PmCcapPaymentCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends rather than replaces, and silently skips arguments that are not PmCcapPaymentCargo
	 * arrays.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof PmCcapPaymentCargo[])
		{
			PmCcapPaymentCargo[] cbArray = (PmCcapPaymentCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is sized to size() before toArray fills it, so an empty list yields a 0-length
	 * array rather than null.
	 */
	public PmCcapPaymentCargo[] getResults()
	{
		PmCcapPaymentCargo[] cbArray = new PmCcapPaymentCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PmCcapPaymentCargo getResults(int idx)
	{
		return (PmCcapPaymentCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmCcapPaymentCargo[])
		{
			return (PmCcapPaymentCargo[]) obj;
		}
		else if (obj instanceof PmCcapPaymentCargo)
		{
			PmCcapPaymentCargo[] cargos = { (PmCcapPaymentCargo) obj };
			return cargos;
		}
		// Reached for null and for any object that is neither a PmCcapPaymentCargo nor an array of
		// them.
		return null;
	}
}
