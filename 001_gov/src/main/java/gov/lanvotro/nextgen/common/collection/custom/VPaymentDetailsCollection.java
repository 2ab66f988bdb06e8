/*
 * Keeps rows of one cargo type in the inherited collection and converts between them and typed
 * arrays. setResults and setGenericResults load the rows, replacing or appending respectively.
 * getResults returns them in order, and getCargo and setCargo work on the first row as the current
 * record.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VPaymentDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VPaymentDetailsCargo rows of V_PAYMENT_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VPaymentDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VPaymentDetails";
	}

	public VPaymentDetailsCollection()
	{
		super();
	}

	public VPaymentDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VPaymentDetails:";
	}

	/**
	 * When no rows exist, a blank cargo is stored first, so later calls get that same instance.
	 */
	public VPaymentDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VPaymentDetailsCargo());
		}
		return (VPaymentDetailsCargo) this.get(0);
	}

	/**
	 * Appends when empty. Otherwise only position 0 is overwritten, so three rows stay three.
	 */
	public void setCargo(VPaymentDetailsCargo newCargo)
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
		this.setCargo((VPaymentDetailsCargo) cargo);
	}

	/**
	 * Replaces all content. The clear runs before the loop reads the array, so a null array
	 * empties the collection and then throws NullPointerException.
	 */
	public void setResults(VPaymentDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VPaymentDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults, this does not clear. Null or any other type fails the instanceof test and
	 * changes nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VPaymentDetailsCargo[])
		{
			VPaymentDetailsCargo[] cbArray = (VPaymentDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VPaymentDetailsCargo[] getResults()
	{
		VPaymentDetailsCargo[] cbArray = new VPaymentDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VPaymentDetailsCargo getResults(int idx)
	{
		return (VPaymentDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A matching array comes back as the same reference, and one cargo is wrapped in a length-1
	 * array. Other input, including null, gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VPaymentDetailsCargo[])
		{
			return (VPaymentDetailsCargo[]) obj;
		}
		else if (obj instanceof VPaymentDetailsCargo)
		{
			VPaymentDetailsCargo[] cargos = { (VPaymentDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
