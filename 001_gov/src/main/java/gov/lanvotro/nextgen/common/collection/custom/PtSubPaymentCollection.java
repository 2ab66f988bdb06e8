/*
 * Holds PtSubPaymentCargo objects in the inherited list for framework code. Typed and
 * AbstractCargo accessors both end at index 0 through getCargo and setCargo, and the results
 * methods move whole arrays in and out. A getCargo call on an empty list adds a blank cargo, so
 * calling it to peek at an empty collection leaves one entry behind.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PtSubPaymentCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PtSubPaymentCargo rows of PT_SUB_PAYMENT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PtSubPaymentCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.PtSubPayment";
	}

	public PtSubPaymentCollection()
	{
		super();
	}

	public PtSubPaymentCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PtSubPayment:";
	}

	public PtSubPaymentCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PtSubPaymentCargo());
		}
		return (PtSubPaymentCargo) this.get(0);
	}

	/**
	 * With no entries the cargo is appended; otherwise index 0 is overwritten and the rest are
	 * kept, so three entries stay three.
	 */
	public void setCargo(PtSubPaymentCargo newCargo)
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
		this.setCargo((PtSubPaymentCargo) cargo);
	}

	public void setResults(PtSubPaymentCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Goes through set rather than add, so it writes to an existing position instead of growing
	 * the list.
	 */
	public void setResults(int idx, PtSubPaymentCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof PtSubPaymentCargo[])
		{
			PtSubPaymentCargo[] cbArray = (PtSubPaymentCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public PtSubPaymentCargo[] getResults()
	{
		PtSubPaymentCargo[] cbArray = new PtSubPaymentCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PtSubPaymentCargo getResults(int idx)
	{
		return (PtSubPaymentCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves the list alone: arrays pass through as the same object, a single cargo is wrapped in
	 * a one-element array, and anything else returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PtSubPaymentCargo[])
		{
			return (PtSubPaymentCargo[]) obj;
		}
		else if (obj instanceof PtSubPaymentCargo)
		{
			PtSubPaymentCargo[] cargos = { (PtSubPaymentCargo) obj };
			return cargos;
		}
		return null;
	}
}
