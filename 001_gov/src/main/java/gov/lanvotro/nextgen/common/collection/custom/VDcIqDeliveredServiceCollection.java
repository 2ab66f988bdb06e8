/*
 * Wraps result rows as a list of VDcIqDeliveredServiceCargo over AbstractCollectionImpl and casts
 * each stored element back to that type on typed reads. A whole array can replace the list, or
 * setGenericResults can append one. Rows leave as an array, by index, or as the single cargo at
 * position 0, which is the list's first row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcIqDeliveredServiceCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VDcIqDeliveredServiceCargo rows of V_DC_IQ_DELIVERED_SERVICE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VDcIqDeliveredServiceCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VDcIqDeliveredService";
	}

	public VDcIqDeliveredServiceCollection()
	{
		super();
	}

	public VDcIqDeliveredServiceCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VDcIqDeliveredService:";
	}

	public VDcIqDeliveredServiceCargo getCargo()
	{
		// When nothing is stored yet, a new default cargo is added, so the size becomes 1 and
		// repeat calls return the same object.
		if (this.size() == 0)
		{
			this.add(new VDcIqDeliveredServiceCargo());
		}
		return (VDcIqDeliveredServiceCargo) this.get(0);
	}

	public void setCargo(VDcIqDeliveredServiceCargo newCargo)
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
		// Any other AbstractCargo subtype makes this cast throw ClassCastException.
		this.setCargo((VDcIqDeliveredServiceCargo) cargo);
	}

	public void setResults(VDcIqDeliveredServiceCargo[] cbArray)
	{
		// Emptying the list first means a 4-element array leaves 4 rows; a null array throws
		// NullPointerException only after the clear.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VDcIqDeliveredServiceCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof VDcIqDeliveredServiceCargo[])
		{
			VDcIqDeliveredServiceCargo[] cbArray = (VDcIqDeliveredServiceCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VDcIqDeliveredServiceCargo[] getResults()
	{
		VDcIqDeliveredServiceCargo[] cbArray = new VDcIqDeliveredServiceCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VDcIqDeliveredServiceCargo getResults(int idx)
	{
		return (VDcIqDeliveredServiceCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VDcIqDeliveredServiceCargo[])
		{
			return (VDcIqDeliveredServiceCargo[]) obj;
		}
		else if (obj instanceof VDcIqDeliveredServiceCargo)
		{
			VDcIqDeliveredServiceCargo[] cargos = { (VDcIqDeliveredServiceCargo) obj };
			return cargos;
		}
		// Null and unrelated types end here; a lone cargo was wrapped above as a one-element
		// array.
		return null;
	}
}
