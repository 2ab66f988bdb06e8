/*
 * Keeps an ordered list of BvClaimPaymentReceiptCargo objects and offers two views of it: a
 * single-cargo view on the first element and an array view over all of them. Loading goes through
 * setResults or setGenericResults, and reading through getResults; getCargo also adds a blank
 * element when nothing is held.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimPaymentReceiptCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BvClaimPaymentReceiptCargo rows of BV_CLAIM_PAYMENT_RECEIPT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BvClaimPaymentReceiptCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BvClaimPaymentReceipt";
	}

	public BvClaimPaymentReceiptCollection()
	{
		super();
	}

	public BvClaimPaymentReceiptCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BvClaimPaymentReceipt:";
	}

	/**
	 * Lazily creates position 0: on an empty list a new blank cargo is added, so a following
	 * getResultsSize returns 1, not 0.
	 */
	public BvClaimPaymentReceiptCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BvClaimPaymentReceiptCargo());
		}
		return (BvClaimPaymentReceiptCargo) this.get(0);
	}

	/**
	 * Adds when empty, otherwise overwrites position 0 and leaves the rest, so with two held the
	 * size stays 2.
	 */
	public void setCargo(BvClaimPaymentReceiptCargo newCargo)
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

	/**
	 * Goes through getCargo, so it too appends a blank cargo when the list is empty.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((BvClaimPaymentReceiptCargo) cargo);
	}

	public void setResults(BvClaimPaymentReceiptCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BvClaimPaymentReceiptCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Other input is silently ignored and, because nothing is cleared, existing elements stay
		// ahead of the appended ones.
		if (obj instanceof BvClaimPaymentReceiptCargo[])
		{
			BvClaimPaymentReceiptCargo[] cbArray = (BvClaimPaymentReceiptCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BvClaimPaymentReceiptCargo[] getResults()
	{
		// The array is sized to the current count, so an empty collection yields a zero-length
		// array.
		BvClaimPaymentReceiptCargo[] cbArray = new BvClaimPaymentReceiptCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BvClaimPaymentReceiptCargo getResults(int idx)
	{
		return (BvClaimPaymentReceiptCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BvClaimPaymentReceiptCargo[])
		{
			return (BvClaimPaymentReceiptCargo[]) obj;
		}
		else if (obj instanceof BvClaimPaymentReceiptCargo)
		{
			BvClaimPaymentReceiptCargo[] cargos = { (BvClaimPaymentReceiptCargo) obj };
			return cargos;
		}
		return null;
	}
}
