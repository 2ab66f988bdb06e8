/*
 * Collects utility deduction payment cargos and passes them out either as a full array or as the
 * single cargo at index 0. setResults overwrites the stored entries, setGenericResults appends to
 * them, and getRemoteCargos turns a lone cargo or an array into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDedPaymentsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcUtilityDedPaymentsCargo rows of DC_UTILITY_DED_PAYMENTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcUtilityDedPaymentsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcUtilityDedPayments";
	}

	public DcUtilityDedPaymentsCollection()
	{
		super();
	}

	public DcUtilityDedPaymentsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcUtilityDedPayments:";
	}

	/**
	 * Returns index 0 after adding a blank cargo when empty, so the result is never null and two
	 * calls return the same object.
	 */
	public DcUtilityDedPaymentsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcUtilityDedPaymentsCargo());
		}
		return (DcUtilityDedPaymentsCargo) this.get(0);
	}

	/**
	 * Only index 0 is overwritten when entries exist, so a collection of two keeps its second
	 * entry and its size.
	 */
	public void setCargo(DcUtilityDedPaymentsCargo newCargo)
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
		// The cast fails with ClassCastException for a cargo of any other class.
		this.setCargo((DcUtilityDedPaymentsCargo) cargo);
	}

	public void setResults(DcUtilityDedPaymentsCargo[] cbArray)
	{
		// Previous entries are dropped first, so loading four cargos into a collection of seven
		// leaves exactly four.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcUtilityDedPaymentsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Keeps existing entries: adding an array of one to two entries gives three, and other
		// input is ignored.
		if (obj instanceof DcUtilityDedPaymentsCargo[])
		{
			DcUtilityDedPaymentsCargo[] cbArray = (DcUtilityDedPaymentsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcUtilityDedPaymentsCargo[] getResults()
	{
		DcUtilityDedPaymentsCargo[] cbArray = new DcUtilityDedPaymentsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcUtilityDedPaymentsCargo getResults(int idx)
	{
		return (DcUtilityDedPaymentsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// A matching array is returned as the same object, a single cargo becomes an array of one,
		// and everything else, including null, returns null.
		if (obj instanceof DcUtilityDedPaymentsCargo[])
		{
			return (DcUtilityDedPaymentsCargo[]) obj;
		}
		else if (obj instanceof DcUtilityDedPaymentsCargo)
		{
			DcUtilityDedPaymentsCargo[] cargos = { (DcUtilityDedPaymentsCargo) obj };
			return cargos;
		}
		return null;
	}
}
