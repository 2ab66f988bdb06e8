/*
 * Keeps BiMaRefundCargo objects in the list-like storage of AbstractCollectionImpl and offers two
 * views of it: a typed array through the results methods and a single current cargo at the first
 * position. Both views share the same elements, so replacing the current cargo also changes what
 * getResults returns.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiMaRefundCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiMaRefundCargo rows of BI_MA_REFUND. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiMaRefundCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiMaRefund";
	}

	public BiMaRefundCollection()
	{
		super();
	}

	public BiMaRefundCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiMaRefund:";
	}

	public BiMaRefundCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BiMaRefundCargo());
		}
		return (BiMaRefundCargo) this.get(0);
	}

	/**
	 * When the collection already has elements, position 0 is overwritten and size() is unchanged;
	 * only an empty collection grows, from 0 to 1.
	 */
	public void setCargo(BiMaRefundCargo newCargo)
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
		this.setCargo((BiMaRefundCargo) cargo);
	}

	public void setResults(BiMaRefundCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiMaRefundCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds to whatever is already held instead of replacing it, so two calls with two-element
	 * arrays leave four cargos; input of any other type is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof BiMaRefundCargo[])
		{
			BiMaRefundCargo[] cbArray = (BiMaRefundCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Sized to size() up front, so an empty collection yields a zero-length array rather than
	 * null.
	 */
	public BiMaRefundCargo[] getResults()
	{
		BiMaRefundCargo[] cbArray = new BiMaRefundCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiMaRefundCargo getResults(int idx)
	{
		return (BiMaRefundCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiMaRefundCargo[])
		{
			return (BiMaRefundCargo[]) obj;
		}
		else if (obj instanceof BiMaRefundCargo)
		{
			BiMaRefundCargo[] cargos = { (BiMaRefundCargo) obj };
			return cargos;
		}
		return null;
	}
}
