/*
 * Handles DcDependCarePaymentsCargo objects through the inherited list, treating index 0 as the
 * current record and the whole list as results. Record access adds a default cargo when the list
 * is empty and overwrites only the first element on write. Result access replaces, appends to,
 * overwrites one index of, counts or copies the list. The abstract-cargo methods pass through to
 * the typed single-record methods, casting on the way in.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcDependCarePaymentsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcDependCarePaymentsCargo rows of DC_DEPEND_CARE_PAYMENTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcDependCarePaymentsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcDependCarePayments";
	}

	public DcDependCarePaymentsCollection()
	{
		super();
	}

	public DcDependCarePaymentsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcDependCarePayments:";
	}

	public DcDependCarePaymentsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcDependCarePaymentsCargo());
		}
		return (DcDependCarePaymentsCargo) this.get(0);
	}

	public void setCargo(DcDependCarePaymentsCargo newCargo)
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
	 * The cast to DcDependCarePaymentsCargo throws ClassCastException for any other cargo type; a
	 * null value passes and becomes the element at index 0.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcDependCarePaymentsCargo) cargo);
	}

	public void setResults(DcDependCarePaymentsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcDependCarePaymentsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults this keeps the rows already in the list and appends after them, so one row
	 * plus a two-element array gives three; other input types are ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcDependCarePaymentsCargo[])
		{
			DcDependCarePaymentsCargo[] cbArray = (DcDependCarePaymentsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The typed array is sized from size() and filled by toArray, whose return value is ignored,
	 * so the method relies on toArray writing into the given array.
	 */
	public DcDependCarePaymentsCargo[] getResults()
	{
		DcDependCarePaymentsCargo[] cbArray = new DcDependCarePaymentsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcDependCarePaymentsCargo getResults(int idx)
	{
		return (DcDependCarePaymentsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcDependCarePaymentsCargo[])
		{
			return (DcDependCarePaymentsCargo[]) obj;
		}
		else if (obj instanceof DcDependCarePaymentsCargo)
		{
			DcDependCarePaymentsCargo[] cargos = { (DcDependCarePaymentsCargo) obj };
			return cargos;
		}
		return null;
	}
}
