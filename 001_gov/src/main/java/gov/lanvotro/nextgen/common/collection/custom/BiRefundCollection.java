/*
 * Collects BiRefundCargo objects in storage from AbstractCollectionImpl and moves them in and out
 * as typed arrays, with the first element doubling as the current cargo. Getting the current cargo
 * from an empty collection creates it, so reads can add an element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiRefundCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiRefundCargo rows of BI_REFUND. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiRefundCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiRefund";
	}

	public BiRefundCollection()
	{
		super();
	}

	public BiRefundCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiRefund:";
	}

	public BiRefundCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BiRefundCargo());
		}
		return (BiRefundCargo) this.get(0);
	}

	public void setCargo(BiRefundCargo newCargo)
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

	/**
	 * A cargo of any other AbstractCargo subtype fails the cast with a ClassCastException before
	 * setCargo runs.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((BiRefundCargo) cargo);
	}

	public void setResults(BiRefundCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiRefundCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends rather than replaces, and ignores arguments that are not BiRefundCargo arrays.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof BiRefundCargo[])
		{
			BiRefundCargo[] cbArray = (BiRefundCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiRefundCargo[] getResults()
	{
		BiRefundCargo[] cbArray = new BiRefundCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiRefundCargo getResults(int idx)
	{
		return (BiRefundCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Works only on its argument: an array is returned unchanged, one cargo is wrapped in a
	 * one-element array, and anything else, null included, yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiRefundCargo[])
		{
			return (BiRefundCargo[]) obj;
		}
		else if (obj instanceof BiRefundCargo)
		{
			BiRefundCargo[] cargos = { (BiRefundCargo) obj };
			return cargos;
		}
		return null;
	}
}
