/*
 * Wraps the inherited list so that callers handle BiLiheapPaymentCargo objects without casting,
 * all through that one shared list. The first element is the single record and is created on first
 * read. The array methods replace, append or copy out the full contents. getRemoteCargos
 * normalizes an argument to an array or null and does not read or change the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiLiheapPaymentCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiLiheapPaymentCargo rows of BI_LIHEAP_PAYMENT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiLiheapPaymentCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// Derived from the class name with Collection removed, under this package.
		return "gov.lanvotro.nextgen.common.collection.custom.BiLiheapPayment";
	}

	public BiLiheapPaymentCollection()
	{
		super();
	}

	public BiLiheapPaymentCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiLiheapPayment:";
	}

	public BiLiheapPaymentCargo getCargo()
	{
		// On an empty collection this appends a fresh cargo before reading, so the first call
		// grows the size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new BiLiheapPaymentCargo());
		}
		return (BiLiheapPaymentCargo) this.get(0);
	}

	public void setCargo(BiLiheapPaymentCargo newCargo)
	{
		// Adds instead of setting when empty, since index 0 does not exist yet.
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
		// A null passes the cast and reaches setCargo; a different cargo type throws
		// ClassCastException.
		this.setCargo((BiLiheapPaymentCargo) cargo);
	}

	public void setResults(BiLiheapPaymentCargo[] cbArray)
	{
		// The old contents go first, leaving only the array's elements in their order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiLiheapPaymentCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends matching arrays after current elements, and does nothing for other inputs.
		if (obj instanceof BiLiheapPaymentCargo[])
		{
			BiLiheapPaymentCargo[] cbArray = (BiLiheapPaymentCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiLiheapPaymentCargo[] getResults()
	{
		// A new array sized to the current count is filled by toArray.
		BiLiheapPaymentCargo[] cbArray = new BiLiheapPaymentCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiLiheapPaymentCargo getResults(int idx)
	{
		// Casts the element at idx to this cargo type; range checking is left to get.
		return (BiLiheapPaymentCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiLiheapPaymentCargo[])
		{
			return (BiLiheapPaymentCargo[]) obj;
		}
		else if (obj instanceof BiLiheapPaymentCargo)
		{
			// One cargo becomes a one-element array.
			BiLiheapPaymentCargo[] cargos = { (BiLiheapPaymentCargo) obj };
			return cargos;
		}
		return null;
	}
}
