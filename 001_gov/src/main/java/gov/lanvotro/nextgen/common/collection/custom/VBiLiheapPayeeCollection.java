/*
 * Wraps a list of VBiLiheapPayeeCargo objects behind typed accessors, with the first element
 * doubling as the current cargo. getCargo, and getAbstractCargo through it, add an empty cargo
 * when nothing is held, so the first element always exists after either call. setCargo and
 * setAbstractCargo add or overwrite that first element and keep the rest. Bulk loading goes
 * through setResults, which replaces everything, or setGenericResults, which appends.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VBiLiheapPayeeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VBiLiheapPayeeCargo rows of V_BI_LIHEAP_PAYEE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VBiLiheapPayeeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VBiLiheapPayee";
	}

	public VBiLiheapPayeeCollection()
	{
		super();
	}

	public VBiLiheapPayeeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VBiLiheapPayee:";
	}

	public VBiLiheapPayeeCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VBiLiheapPayeeCargo());
		}
		return (VBiLiheapPayeeCargo) this.get(0);
	}

	public void setCargo(VBiLiheapPayeeCargo newCargo)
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

	/**
	 * Goes through getCargo, so on an empty list this also inserts a blank cargo.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		// The cast throws ClassCastException for any AbstractCargo that is not a
		// VBiLiheapPayeeCargo; null passes the cast and is stored at position 0.
		this.setCargo((VBiLiheapPayeeCargo) cargo);
	}

	public void setResults(VBiLiheapPayeeCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VBiLiheapPayeeCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults, existing elements stay; calling this twice with the same two-element
	 * array leaves four elements.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VBiLiheapPayeeCargo[])
		{
			VBiLiheapPayeeCargo[] cbArray = (VBiLiheapPayeeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Sizing the array to exactly size() lets toArray fill it in place, and an empty collection
	 * yields a zero-length array rather than null.
	 */
	public VBiLiheapPayeeCargo[] getResults()
	{
		VBiLiheapPayeeCargo[] cbArray = new VBiLiheapPayeeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VBiLiheapPayeeCargo getResults(int idx)
	{
		return (VBiLiheapPayeeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VBiLiheapPayeeCargo[])
		{
			return (VBiLiheapPayeeCargo[]) obj;
		}
		else if (obj instanceof VBiLiheapPayeeCargo)
		{
			VBiLiheapPayeeCargo[] cargos = { (VBiLiheapPayeeCargo) obj };
			return cargos;
		}
		return null;
	}
}
