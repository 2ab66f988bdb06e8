/*
 * Keeps PaymentSummaryCargo objects in the base collection. They are filled from arrays and read
 * back as arrays or by index, with getCargo and setCargo acting on the first row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PaymentSummaryCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PaymentSummaryCargo rows of PAYMENT_SUMMARY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PaymentSummaryCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.PaymentSummary";
	}

	public PaymentSummaryCollection()
	{
		super();
	}

	public PaymentSummaryCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PaymentSummary:";
	}

	/**
	 * On an empty collection a new empty cargo is added and returned, so a read leaves one row
	 * stored.
	 */
	public PaymentSummaryCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PaymentSummaryCargo());
		}
		return (PaymentSummaryCargo) this.get(0);
	}

	/**
	 * With rows present, only the first is replaced; with none, the cargo becomes the only row.
	 */
	public void setCargo(PaymentSummaryCargo newCargo)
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
		this.setCargo((PaymentSummaryCargo) cargo);
	}

	/**
	 * Replaces all rows: clear, then one add per array element in order.
	 */
	public void setResults(PaymentSummaryCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, PaymentSummaryCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds rows on top of existing ones: three stored plus a two-element array give five. Other
	 * types are skipped.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof PaymentSummaryCargo[])
		{
			PaymentSummaryCargo[] cbArray = (PaymentSummaryCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public PaymentSummaryCargo[] getResults()
	{
		PaymentSummaryCargo[] cbArray = new PaymentSummaryCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PaymentSummaryCargo getResults(int idx)
	{
		return (PaymentSummaryCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves the stored rows unchanged. Returns the array itself, a one-element array for a single
	 * cargo, or null otherwise.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PaymentSummaryCargo[])
		{
			return (PaymentSummaryCargo[]) obj;
		}
		else if (obj instanceof PaymentSummaryCargo)
		{
			PaymentSummaryCargo[] cargos = { (PaymentSummaryCargo) obj };
			return cargos;
		}
		return null;
	}
}
