/*
 * Holds BiRefundDetailCargo objects in storage inherited from AbstractCollectionImpl and moves
 * them in and out as typed arrays, single elements or one current cargo at the first position. The
 * results methods and the cargo methods share the same elements, so setResults also changes what
 * getCargo returns.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiRefundDetailCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiRefundDetailCargo rows of BI_REFUND_DETAIL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiRefundDetailCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiRefundDetail";
	}

	public BiRefundDetailCollection()
	{
		super();
	}

	public BiRefundDetailCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiRefundDetail:";
	}

	public BiRefundDetailCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BiRefundDetailCargo());
		}
		return (BiRefundDetailCargo) this.get(0);
	}

	/**
	 * Overwrites position 0 when the collection has elements and appends only when it is empty, so
	 * size() after the call is at least 1.
	 */
	public void setCargo(BiRefundDetailCargo newCargo)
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
		this.setCargo((BiRefundDetailCargo) cargo);
	}

	/**
	 * Clears first, so two earlier cargos followed by a one-element array leave size() at 1.
	 */
	public void setResults(BiRefundDetailCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiRefundDetailCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof BiRefundDetailCargo[])
		{
			BiRefundDetailCargo[] cbArray = (BiRefundDetailCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiRefundDetailCargo[] getResults()
	{
		BiRefundDetailCargo[] cbArray = new BiRefundDetailCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiRefundDetailCargo getResults(int idx)
	{
		return (BiRefundDetailCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves this collection untouched; an array passes through, a single cargo becomes a
	 * one-element array and other input, null included, returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiRefundDetailCargo[])
		{
			return (BiRefundDetailCargo[]) obj;
		}
		else if (obj instanceof BiRefundDetailCargo)
		{
			BiRefundDetailCargo[] cargos = { (BiRefundDetailCargo) obj };
			return cargos;
		}
		return null;
	}
}
