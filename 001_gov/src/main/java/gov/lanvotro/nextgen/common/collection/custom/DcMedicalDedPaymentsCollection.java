/*
 * Keeps a list of DcMedicalDedPaymentsCargo objects in which position 0 doubles as the one current
 * cargo. getCargo, setCargo and their AbstractCargo variants read and write that slot, with the
 * first read on an empty list creating a blank cargo. The setResults, setGenericResults and
 * getResults methods load or export the whole list as arrays, and getRemoteCargos only reshapes
 * its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDedPaymentsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcMedicalDedPaymentsCargo rows of DC_MEDICAL_DED_PAYMENTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcMedicalDedPaymentsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcMedicalDedPayments";
	}

	public DcMedicalDedPaymentsCollection()
	{
		super();
	}

	public DcMedicalDedPaymentsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcMedicalDedPayments:";
	}

	public DcMedicalDedPaymentsCargo getCargo()
	{
		// On an empty collection this read adds a new DcMedicalDedPaymentsCargo, so even a get
		// changes size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new DcMedicalDedPaymentsCargo());
		}
		return (DcMedicalDedPaymentsCargo) this.get(0);
	}

	public void setCargo(DcMedicalDedPaymentsCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// With elements present only slot 0 is overwritten, so a collection of 2 still holds
			// 2.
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
		this.setCargo((DcMedicalDedPaymentsCargo) cargo);
	}

	public void setResults(DcMedicalDedPaymentsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcMedicalDedPaymentsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, unlike setResults; a null or non-array argument fails this
		// check and changes nothing.
		if (obj instanceof DcMedicalDedPaymentsCargo[])
		{
			DcMedicalDedPaymentsCargo[] cbArray = (DcMedicalDedPaymentsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcMedicalDedPaymentsCargo[] getResults()
	{
		DcMedicalDedPaymentsCargo[] cbArray = new DcMedicalDedPaymentsCargo[this.size()];
		// The array is presized to size() before this fill, so an empty collection gives a
		// zero-length array.
		this.toArray(cbArray);
		return cbArray;
	}

	public DcMedicalDedPaymentsCargo getResults(int idx)
	{
		return (DcMedicalDedPaymentsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcMedicalDedPaymentsCargo[])
		{
			return (DcMedicalDedPaymentsCargo[]) obj;
		}
		else if (obj instanceof DcMedicalDedPaymentsCargo)
		{
			DcMedicalDedPaymentsCargo[] cargos = { (DcMedicalDedPaymentsCargo) obj };
			return cargos;
		}
		// Anything that is neither a cargo nor a cargo array yields null.
		return null;
	}
}
