/*
 * Maps typed DcShelterDedPaymentsCargo access onto the list inherited from AbstractCollectionImpl.
 * setResults replaces and getResults exports the whole content, setGenericResults appends, and the
 * indexed overloads reach one position. getAbstractCargo and setAbstractCargo use getCargo and
 * setCargo on the first element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDedPaymentsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcShelterDedPaymentsCargo rows of DC_SHELTER_DED_PAYMENTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcShelterDedPaymentsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returns the qualified entity name without the Collection suffix as the type key.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcShelterDedPayments";
	}

	public DcShelterDedPaymentsCollection()
	{
		super();
	}

	public DcShelterDedPaymentsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcShelterDedPayments:";
	}

	public DcShelterDedPaymentsCargo getCargo()
	{
		// An empty collection first receives a new empty cargo, so this getter can increase the
		// size to 1.
		if (this.size() == 0)
		{
			this.add(new DcShelterDedPaymentsCargo());
		}
		return (DcShelterDedPaymentsCargo) this.get(0);
	}

	public void setCargo(DcShelterDedPaymentsCargo newCargo)
	{
		// If elements exist, only index 0 is overwritten and the others are kept; otherwise the
		// cargo is appended.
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
		// The cast throws ClassCastException when another cargo type is given.
		this.setCargo((DcShelterDedPaymentsCargo) cargo);
	}

	public void setResults(DcShelterDedPaymentsCargo[] cbArray)
	{
		// Clearing first makes the array the complete content, so three passed in means three
		// held.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcShelterDedPaymentsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clear happens here: elements are appended after existing ones, and a non-matching
		// argument is ignored.
		if (obj instanceof DcShelterDedPaymentsCargo[])
		{
			DcShelterDedPaymentsCargo[] cbArray = (DcShelterDedPaymentsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcShelterDedPaymentsCargo[] getResults()
	{
		DcShelterDedPaymentsCargo[] cbArray = new DcShelterDedPaymentsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcShelterDedPaymentsCargo getResults(int idx)
	{
		return (DcShelterDedPaymentsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Only the argument is examined: an array passes through, one cargo is wrapped, and
		// anything else, null included, yields null.
		if (obj instanceof DcShelterDedPaymentsCargo[])
		{
			return (DcShelterDedPaymentsCargo[]) obj;
		}
		else if (obj instanceof DcShelterDedPaymentsCargo)
		{
			DcShelterDedPaymentsCargo[] cargos = { (DcShelterDedPaymentsCargo) obj };
			return cargos;
		}
		return null;
	}
}
