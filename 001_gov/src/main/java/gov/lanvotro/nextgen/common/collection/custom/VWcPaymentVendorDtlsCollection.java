/*
 * Wraps the inherited list for VWcPaymentVendorDtlsCargo rows and offers three ways to reach them:
 * whole typed arrays, positions, and a single current cargo. Whole-array loading either clears
 * first (setResults) or appends (setGenericResults), and getResults copies rows back into a new
 * array. The single-cargo methods share position 0 with the row methods, so replacing the current
 * cargo also replaces the first row. getRemoteCargos only reshapes its argument and never reads or
 * changes the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VWcPaymentVendorDtlsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VWcPaymentVendorDtlsCargo rows of V_WC_PAYMENT_VENDOR_DTLS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VWcPaymentVendorDtlsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VWcPaymentVendorDtls";
	}

	public VWcPaymentVendorDtlsCollection()
	{
		super();
	}

	public VWcPaymentVendorDtlsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VWcPaymentVendorDtls:";
	}

	public VWcPaymentVendorDtlsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VWcPaymentVendorDtlsCargo());
		}
		return (VWcPaymentVendorDtlsCargo) this.get(0);
	}

	public void setCargo(VWcPaymentVendorDtlsCargo newCargo)
	{
		// An empty list gets the cargo appended. Otherwise only the first element is replaced, so
		// with 4 rows the size stays 4 and rows 1 to 3 are untouched.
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
		// The cast throws ClassCastException for any other cargo type, before the list is touched.
		this.setCargo((VWcPaymentVendorDtlsCargo) cargo);
	}

	public void setResults(VWcPaymentVendorDtlsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VWcPaymentVendorDtlsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults, nothing is cleared here. Input that is not an array of this cargo
		// type, including null, is silently dropped.
		if (obj instanceof VWcPaymentVendorDtlsCargo[])
		{
			VWcPaymentVendorDtlsCargo[] cbArray = (VWcPaymentVendorDtlsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VWcPaymentVendorDtlsCargo[] getResults()
	{
		VWcPaymentVendorDtlsCargo[] cbArray = new VWcPaymentVendorDtlsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VWcPaymentVendorDtlsCargo getResults(int idx)
	{
		return (VWcPaymentVendorDtlsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VWcPaymentVendorDtlsCargo[])
		{
			return (VWcPaymentVendorDtlsCargo[]) obj;
		}
		else if (obj instanceof VWcPaymentVendorDtlsCargo)
		{
			VWcPaymentVendorDtlsCargo[] cargos = { (VWcPaymentVendorDtlsCargo) obj };
			return cargos;
		}
		// Reached for null and for objects of any other type, so callers get null rather than an
		// empty array.
		return null;
	}
}
