/*
 * Gives typed access to BiLiheapPaymentsCargo objects in the inherited list, the one piece of
 * state the methods share. Index 0 is treated as the single record and is created on first read.
 * The bulk methods load or return the whole contents as arrays. getRemoteCargos converts an
 * argument to an array or null without using the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiLiheapPaymentsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiLiheapPaymentsCargo rows of BI_LIHEAP_PAYMENTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiLiheapPaymentsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// The package name plus the class name minus Collection.
		return "gov.lanvotro.nextgen.common.collection.custom.BiLiheapPayments";
	}

	public BiLiheapPaymentsCollection()
	{
		super();
	}

	public BiLiheapPaymentsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiLiheapPayments:";
	}

	public BiLiheapPaymentsCargo getCargo()
	{
		// An empty collection gets a new cargo appended, so the caller always receives an element
		// and the size becomes 1.
		if (this.size() == 0)
		{
			this.add(new BiLiheapPaymentsCargo());
		}
		return (BiLiheapPaymentsCargo) this.get(0);
	}

	public void setCargo(BiLiheapPaymentsCargo newCargo)
	{
		// Adds when empty and overwrites the first slot otherwise; the other elements keep their
		// places.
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
		// Any argument of another cargo type fails this cast with ClassCastException.
		this.setCargo((BiLiheapPaymentsCargo) cargo);
	}

	public void setResults(BiLiheapPaymentsCargo[] cbArray)
	{
		// Clear runs before adding, so earlier contents never mix with the new array.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiLiheapPaymentsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends matching arrays after the current elements; null and other types are ignored
		// without error.
		if (obj instanceof BiLiheapPaymentsCargo[])
		{
			BiLiheapPaymentsCargo[] cbArray = (BiLiheapPaymentsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiLiheapPaymentsCargo[] getResults()
	{
		// Each call allocates a new typed array sized to the current count.
		BiLiheapPaymentsCargo[] cbArray = new BiLiheapPaymentsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiLiheapPaymentsCargo getResults(int idx)
	{
		return (BiLiheapPaymentsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiLiheapPaymentsCargo[])
		{
			// An array argument is passed back as the same object.
			return (BiLiheapPaymentsCargo[]) obj;
		}
		else if (obj instanceof BiLiheapPaymentsCargo)
		{
			// A lone cargo is wrapped in a length-one array.
			BiLiheapPaymentsCargo[] cargos = { (BiLiheapPaymentsCargo) obj };
			return cargos;
		}
		return null;
	}
}
