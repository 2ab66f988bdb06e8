/*
 * Stores DcSupportDedPaymentsCargo objects and converts them to and from typed arrays. The
 * AbstractCargo getter and setter route through getCargo and setCargo, so every single-cargo path
 * reads or writes index 0. Because the results methods share the same storage, setCargo after
 * setResults replaces the first result row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDedPaymentsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcSupportDedPaymentsCargo rows of DC_SUPPORT_DED_PAYMENTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcSupportDedPaymentsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcSupportDedPayments";
	}

	public DcSupportDedPaymentsCollection()
	{
		super();
	}

	public DcSupportDedPaymentsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcSupportDedPayments:";
	}

	public DcSupportDedPaymentsCargo getCargo()
	{
		// Reading an empty collection inserts a blank cargo, so the size becomes 1 and later reads
		// return that same object.
		if (this.size() == 0)
		{
			this.add(new DcSupportDedPaymentsCargo());
		}
		return (DcSupportDedPaymentsCargo) this.get(0);
	}

	public void setCargo(DcSupportDedPaymentsCargo newCargo)
	{
		// An empty collection gets an add because index 0 cannot be set yet; later rows are
		// untouched.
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
		// ClassCastException is thrown here for any AbstractCargo that is not a
		// DcSupportDedPaymentsCargo.
		this.setCargo((DcSupportDedPaymentsCargo) cargo);
	}

	public void setResults(DcSupportDedPaymentsCargo[] cbArray)
	{
		// Replaces everything: two old rows plus a four-element array leave four rows.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcSupportDedPaymentsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing and ignores any other argument type, null included.
		if (obj instanceof DcSupportDedPaymentsCargo[])
		{
			DcSupportDedPaymentsCargo[] cbArray = (DcSupportDedPaymentsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcSupportDedPaymentsCargo[] getResults()
	{
		// Sized to size() so that toArray has room for every element.
		DcSupportDedPaymentsCargo[] cbArray = new DcSupportDedPaymentsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcSupportDedPaymentsCargo getResults(int idx)
	{
		return (DcSupportDedPaymentsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Hands an array back as the same reference and wraps a single cargo in a one-element
		// array.
		if (obj instanceof DcSupportDedPaymentsCargo[])
		{
			return (DcSupportDedPaymentsCargo[]) obj;
		}
		else if (obj instanceof DcSupportDedPaymentsCargo)
		{
			DcSupportDedPaymentsCargo[] cargos = { (DcSupportDedPaymentsCargo) obj };
			return cargos;
		}
		return null;
	}
}
