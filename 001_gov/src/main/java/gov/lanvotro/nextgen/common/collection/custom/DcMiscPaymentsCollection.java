/*
 * Maps DcMiscPaymentsCargo objects onto the inherited list so callers can use one record or many.
 * Reading position 0 on an empty list inserts a blank cargo, while writing it either adds or
 * replaces. Bulk arrays replace the contents through setResults or extend them through
 * setGenericResults. getRemoteCargos only converts its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcMiscPaymentsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcMiscPaymentsCargo rows of DC_MISC_PAYMENTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcMiscPaymentsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcMiscPayments";
	}

	public DcMiscPaymentsCollection()
	{
		super();
	}

	public DcMiscPaymentsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcMiscPayments:";
	}

	public DcMiscPaymentsCargo getCargo()
	{
		// Because of this insert, getCargo on an empty collection changes the size from 0 to 1,
		// which getResults and getResultsSize then report.
		if (this.size() == 0)
		{
			this.add(new DcMiscPaymentsCargo());
		}
		return (DcMiscPaymentsCargo) this.get(0);
	}

	public void setCargo(DcMiscPaymentsCargo newCargo)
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
		this.setCargo((DcMiscPaymentsCargo) cargo);
	}

	public void setResults(DcMiscPaymentsCargo[] cbArray)
	{
		// Emptying the list first makes the array the complete new contents. A null array throws
		// on its length after the old rows are already cleared.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcMiscPaymentsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcMiscPaymentsCargo[])
		{
			DcMiscPaymentsCargo[] cbArray = (DcMiscPaymentsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcMiscPaymentsCargo[] getResults()
	{
		DcMiscPaymentsCargo[] cbArray = new DcMiscPaymentsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcMiscPaymentsCargo getResults(int idx)
	{
		return (DcMiscPaymentsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Returns the same array object instead of a copy. Only a single cargo is wrapped in a new
		// array, and other input yields null.
		if (obj instanceof DcMiscPaymentsCargo[])
		{
			return (DcMiscPaymentsCargo[]) obj;
		}
		else if (obj instanceof DcMiscPaymentsCargo)
		{
			DcMiscPaymentsCargo[] cargos = { (DcMiscPaymentsCargo) obj };
			return cargos;
		}
		return null;
	}
}
