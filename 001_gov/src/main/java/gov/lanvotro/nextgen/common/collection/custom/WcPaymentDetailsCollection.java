/*
 * Adapts a framework collection of WcPaymentDetailsCargo rows to typed calls. Row 0 acts as the
 * single current cargo. The array methods move whole row sets in or out. The AbstractCargo
 * overrides let generic framework code reach the same row through casts.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WcPaymentDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds WcPaymentDetailsCargo rows of WC_PAYMENT_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class WcPaymentDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.WcPaymentDetails";
	}

	public WcPaymentDetailsCollection()
	{
		super();
	}

	public WcPaymentDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "WcPaymentDetails:";
	}

	/**
	 * Lazily creates row 0. An empty collection gets a new empty WcPaymentDetailsCargo appended,
	 * which is then returned and stays in the collection.
	 */
	public WcPaymentDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new WcPaymentDetailsCargo());
		}
		return (WcPaymentDetailsCargo) this.get(0);
	}

	public void setCargo(WcPaymentDetailsCargo newCargo)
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
		this.setCargo((WcPaymentDetailsCargo) cargo);
	}

	/**
	 * Clearing before appending keeps the collection equal to the array. An array of four leaves
	 * exactly four rows, whatever was there before.
	 */
	public void setResults(WcPaymentDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, WcPaymentDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof WcPaymentDetailsCargo[])
		{
			WcPaymentDetailsCargo[] cbArray = (WcPaymentDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public WcPaymentDetailsCargo[] getResults()
	{
		WcPaymentDetailsCargo[] cbArray = new WcPaymentDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public WcPaymentDetailsCargo getResults(int idx)
	{
		return (WcPaymentDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not read or change this collection. It only turns a cargo or a cargo array into an
	 * array, and returns null for any other input.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof WcPaymentDetailsCargo[])
		{
			return (WcPaymentDetailsCargo[]) obj;
		}
		else if (obj instanceof WcPaymentDetailsCargo)
		{
			WcPaymentDetailsCargo[] cargos = { (WcPaymentDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
