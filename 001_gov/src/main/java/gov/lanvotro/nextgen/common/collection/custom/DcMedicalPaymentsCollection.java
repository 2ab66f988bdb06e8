/*
 * Keeps DcMedicalPaymentsCargo objects in the inherited list and offers typed access to it.
 * Position-0 access creates a row when the list is empty, but indexed access does not. Bulk
 * loading either replaces the contents (setResults) or appends to them (setGenericResults).
 * getResults copies the rows out into a new typed array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalPaymentsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcMedicalPaymentsCargo rows of DC_MEDICAL_PAYMENTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcMedicalPaymentsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcMedicalPayments";
	}

	public DcMedicalPaymentsCollection()
	{
		super();
	}

	public DcMedicalPaymentsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcMedicalPayments:";
	}

	public DcMedicalPaymentsCargo getCargo()
	{
		// Lazily creating the row means callers never get null from an empty collection, but the
		// collection grows from 0 to 1 just by being read.
		if (this.size() == 0)
		{
			this.add(new DcMedicalPaymentsCargo());
		}
		return (DcMedicalPaymentsCargo) this.get(0);
	}

	public void setCargo(DcMedicalPaymentsCargo newCargo)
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
		this.setCargo((DcMedicalPaymentsCargo) cargo);
	}

	public void setResults(DcMedicalPaymentsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcMedicalPaymentsCargo cb)
	{
		// Replaces the row at idx in place and never adds a row. What happens for an idx at or
		// past the current size is left to the inherited set.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcMedicalPaymentsCargo[])
		{
			DcMedicalPaymentsCargo[] cbArray = (DcMedicalPaymentsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcMedicalPaymentsCargo[] getResults()
	{
		DcMedicalPaymentsCargo[] cbArray = new DcMedicalPaymentsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcMedicalPaymentsCargo getResults(int idx)
	{
		// Unlike getCargo this creates nothing, so on an empty collection even idx 0 reaches the
		// inherited get with no row there.
		return (DcMedicalPaymentsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcMedicalPaymentsCargo[])
		{
			return (DcMedicalPaymentsCargo[]) obj;
		}
		else if (obj instanceof DcMedicalPaymentsCargo)
		{
			DcMedicalPaymentsCargo[] cargos = { (DcMedicalPaymentsCargo) obj };
			return cargos;
		}
		return null;
	}
}
