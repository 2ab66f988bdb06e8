/*
 * Exposes BiLiheapPaymentStatusCargo objects held in the inherited list through typed accessors
 * that share that list. A single record lives at index 0 and is created when first read. Whole
 * arrays can replace the contents, be appended to them, or be read back in typed form.
 * getRemoteCargos works only on its argument, returning an array or null.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiLiheapPaymentStatusCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiLiheapPaymentStatusCargo rows of BI_LIHEAP_PAYMENT_STATUS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiLiheapPaymentStatusCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// The class name without Collection, prefixed by this package.
		return "gov.lanvotro.nextgen.common.collection.custom.BiLiheapPaymentStatus";
	}

	public BiLiheapPaymentStatusCollection()
	{
		super();
	}

	public BiLiheapPaymentStatusCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiLiheapPaymentStatus:";
	}

	public BiLiheapPaymentStatusCargo getCargo()
	{
		// A read on an empty collection appends a new cargo, so element 0 exists before it is cast
		// and returned.
		if (this.size() == 0)
		{
			this.add(new BiLiheapPaymentStatusCargo());
		}
		return (BiLiheapPaymentStatusCargo) this.get(0);
	}

	public void setCargo(BiLiheapPaymentStatusCargo newCargo)
	{
		// The empty case uses add; otherwise set overwrites element 0.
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
		// Casting to this cargo type fails with ClassCastException for any other kind.
		this.setCargo((BiLiheapPaymentStatusCargo) cargo);
	}

	public void setResults(BiLiheapPaymentStatusCargo[] cbArray)
	{
		// Wipes existing contents first, so the array becomes the full contents.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiLiheapPaymentStatusCargo cb)
	{
		// Sets a single index through set, without clearing first.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Only an array of this cargo type is taken, and its elements are appended after those
		// already held. For example, 3 held plus an array of 1 gives 4.
		if (obj instanceof BiLiheapPaymentStatusCargo[])
		{
			BiLiheapPaymentStatusCargo[] cbArray = (BiLiheapPaymentStatusCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiLiheapPaymentStatusCargo[] getResults()
	{
		// A new array sized to the current count; zero elements give a zero-length array.
		BiLiheapPaymentStatusCargo[] cbArray = new BiLiheapPaymentStatusCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiLiheapPaymentStatusCargo getResults(int idx)
	{
		return (BiLiheapPaymentStatusCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiLiheapPaymentStatusCargo[])
		{
			return (BiLiheapPaymentStatusCargo[]) obj;
		}
		else if (obj instanceof BiLiheapPaymentStatusCargo)
		{
			// A single cargo is wrapped so both accepted inputs return an array.
			BiLiheapPaymentStatusCargo[] cargos = { (BiLiheapPaymentStatusCargo) obj };
			return cargos;
		}
		// Returned for null and for any other type.
		return null;
	}
}
