/*
 * Holds VBiRefundDetailCargo objects as a list and adapts them between typed arrays, single cargos
 * and the generic AbstractCargo form. The first element acts as the current cargo: getCargo
 * creates it on demand and setCargo adds or replaces it without touching later elements.
 * setResults clears and refills from an array, while setGenericResults appends only when it is
 * given an array of this cargo type. getRemoteCargos turns a single cargo or an array into an
 * array and leaves the list as it is.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VBiRefundDetailCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VBiRefundDetailCargo rows of V_BI_REFUND_DETAIL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VBiRefundDetailCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VBiRefundDetail";
	}

	public VBiRefundDetailCollection()
	{
		super();
	}

	public VBiRefundDetailCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VBiRefundDetail:";
	}

	/**
	 * An empty list gets a new blank cargo here, so a plain read changes the size from 0 to 1.
	 */
	public VBiRefundDetailCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VBiRefundDetailCargo());
		}
		return (VBiRefundDetailCargo) this.get(0);
	}

	/**
	 * With no elements the cargo is appended; otherwise only position 0 is overwritten, so a list
	 * of three still has three afterward.
	 */
	public void setCargo(VBiRefundDetailCargo newCargo)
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
		this.setCargo((VBiRefundDetailCargo) cargo);
	}

	public void setResults(VBiRefundDetailCargo[] cbArray)
	{
		// Everything held before is dropped first; an empty array therefore leaves an empty
		// collection.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Overwrites an existing position through set and keeps all other elements, unlike the array
	 * form.
	 */
	public void setResults(int idx, VBiRefundDetailCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof VBiRefundDetailCargo[])
		{
			VBiRefundDetailCargo[] cbArray = (VBiRefundDetailCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VBiRefundDetailCargo[] getResults()
	{
		VBiRefundDetailCargo[] cbArray = new VBiRefundDetailCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VBiRefundDetailCargo getResults(int idx)
	{
		return (VBiRefundDetailCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Arrays are checked before single cargos; any other argument, including null, returns
		// null.
		if (obj instanceof VBiRefundDetailCargo[])
		{
			return (VBiRefundDetailCargo[]) obj;
		}
		else if (obj instanceof VBiRefundDetailCargo)
		{
			VBiRefundDetailCargo[] cargos = { (VBiRefundDetailCargo) obj };
			return cargos;
		}
		return null;
	}
}
