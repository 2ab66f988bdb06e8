/*
 * Wraps a list of DcAdditionalExpPaymentsCargo for callers that trade whole arrays and for callers
 * that need one record. The only field declared here is the serialization id, so all state sits in
 * the inherited list and each mutator here acts on it directly.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpPaymentsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcAdditionalExpPaymentsCargo rows of DC_ADDITIONAL_EXP_PAYMENTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcAdditionalExpPaymentsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * The key drops the Collection suffix, so it does not match this class's own name.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcAdditionalExpPayments";
	}

	public DcAdditionalExpPaymentsCollection()
	{
		super();
	}

	public DcAdditionalExpPaymentsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcAdditionalExpPayments:";
	}

	public DcAdditionalExpPaymentsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcAdditionalExpPaymentsCargo());
		}
		return (DcAdditionalExpPaymentsCargo) this.get(0);
	}

	public void setCargo(DcAdditionalExpPaymentsCargo newCargo)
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
		// The cast throws ClassCastException for a cargo of any other type before setCargo runs.
		this.setCargo((DcAdditionalExpPaymentsCargo) cargo);
	}

	public void setResults(DcAdditionalExpPaymentsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcAdditionalExpPaymentsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcAdditionalExpPaymentsCargo[])
		{
			DcAdditionalExpPaymentsCargo[] cbArray = (DcAdditionalExpPaymentsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcAdditionalExpPaymentsCargo[] getResults()
	{
		// Sized to the current count and filled by toArray, whose return value is ignored; an
		// empty collection yields a zero-length array rather than null.
		DcAdditionalExpPaymentsCargo[] cbArray = new DcAdditionalExpPaymentsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcAdditionalExpPaymentsCargo getResults(int idx)
	{
		return (DcAdditionalExpPaymentsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Leaves the stored list untouched: an array is returned as given, a single cargo is
		// wrapped in a one-element array, and anything else, null included, gives null.
		if (obj instanceof DcAdditionalExpPaymentsCargo[])
		{
			return (DcAdditionalExpPaymentsCargo[]) obj;
		}
		else if (obj instanceof DcAdditionalExpPaymentsCargo)
		{
			DcAdditionalExpPaymentsCargo[] cargos = { (DcAdditionalExpPaymentsCargo) obj };
			return cargos;
		}
		return null;
	}
}
