/*
 * Keeps an ordered list of BvMaPremiumPymtDtlsCargo objects with a single-cargo view on position 0
 * and an array view over all elements. getCargo adds a blank cargo when nothing is held, setCargo
 * adds or replaces the first element, setResults replaces the whole list and setGenericResults
 * appends to it. getResults hands the list back as a typed array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumPymtDtlsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BvMaPremiumPymtDtlsCargo rows of BV_MA_PREMIUM_PYMT_DTLS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BvMaPremiumPymtDtlsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BvMaPremiumPymtDtls";
	}

	public BvMaPremiumPymtDtlsCollection()
	{
		super();
	}

	public BvMaPremiumPymtDtlsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BvMaPremiumPymtDtls:";
	}

	/**
	 * Reading mutates: an empty list first gains a blank cargo, so a following getResultsSize
	 * returns 1.
	 */
	public BvMaPremiumPymtDtlsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BvMaPremiumPymtDtlsCargo());
		}
		return (BvMaPremiumPymtDtlsCargo) this.get(0);
	}

	/**
	 * Adds when empty and otherwise replaces only position 0; with four held the size stays 4.
	 */
	public void setCargo(BvMaPremiumPymtDtlsCargo newCargo)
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
		// The cast throws ClassCastException for other AbstractCargo subtypes.
		this.setCargo((BvMaPremiumPymtDtlsCargo) cargo);
	}

	public void setResults(BvMaPremiumPymtDtlsCargo[] cbArray)
	{
		// Clears first, so the result equals the array; a null array clears and then throws
		// NullPointerException.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BvMaPremiumPymtDtlsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Existing elements stay and new ones follow them; any other type is ignored.
		if (obj instanceof BvMaPremiumPymtDtlsCargo[])
		{
			BvMaPremiumPymtDtlsCargo[] cbArray = (BvMaPremiumPymtDtlsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BvMaPremiumPymtDtlsCargo[] getResults()
	{
		// Sizing to the current count gives a zero-length array for an empty collection.
		BvMaPremiumPymtDtlsCargo[] cbArray = new BvMaPremiumPymtDtlsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BvMaPremiumPymtDtlsCargo getResults(int idx)
	{
		return (BvMaPremiumPymtDtlsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BvMaPremiumPymtDtlsCargo[])
		{
			return (BvMaPremiumPymtDtlsCargo[]) obj;
		}
		else if (obj instanceof BvMaPremiumPymtDtlsCargo)
		{
			BvMaPremiumPymtDtlsCargo[] cargos = { (BvMaPremiumPymtDtlsCargo) obj };
			return cargos;
		}
		return null;
	}
}
