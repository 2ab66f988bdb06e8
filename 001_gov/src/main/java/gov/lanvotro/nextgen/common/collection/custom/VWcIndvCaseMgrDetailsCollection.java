/*
 * Adapts AbstractCollectionImpl into a typed container of VWcIndvCaseMgrDetailsCargo objects,
 * filled through setResults or setGenericResults, read through getResults, and used as a single
 * record through getCargo and setCargo on its first row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VWcIndvCaseMgrDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VWcIndvCaseMgrDetailsCargo rows of V_WC_INDV_CASE_MGR_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VWcIndvCaseMgrDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VWcIndvCaseMgrDetails";
	}

	public VWcIndvCaseMgrDetailsCollection()
	{
		super();
	}

	public VWcIndvCaseMgrDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VWcIndvCaseMgrDetails:";
	}

	public VWcIndvCaseMgrDetailsCargo getCargo()
	{
		// Reading an empty collection appends a blank cargo first, so size goes from 0 to 1 and
		// later calls return that same object.
		if (this.size() == 0)
		{
			this.add(new VWcIndvCaseMgrDetailsCargo());
		}
		return (VWcIndvCaseMgrDetailsCargo) this.get(0);
	}

	public void setCargo(VWcIndvCaseMgrDetailsCargo newCargo)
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
		// Any other AbstractCargo type fails this cast with ClassCastException; null goes on to
		// setCargo.
		this.setCargo((VWcIndvCaseMgrDetailsCargo) cargo);
	}

	public void setResults(VWcIndvCaseMgrDetailsCargo[] cbArray)
	{
		// Earlier rows are cleared before the array is copied in, keeping its order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VWcIndvCaseMgrDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Keeps what is already held: 2 rows plus a 3-element array make 5, and any other
		// argument, null included, changes nothing.
		if (obj instanceof VWcIndvCaseMgrDetailsCargo[])
		{
			VWcIndvCaseMgrDetailsCargo[] cbArray = (VWcIndvCaseMgrDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VWcIndvCaseMgrDetailsCargo[] getResults()
	{
		VWcIndvCaseMgrDetailsCargo[] cbArray = new VWcIndvCaseMgrDetailsCargo[this.size()];
		// Depends on toArray filling the pre-sized cbArray, because its return value is ignored;
		// with no rows the array has length 0.
		this.toArray(cbArray);
		return cbArray;
	}

	public VWcIndvCaseMgrDetailsCargo getResults(int idx)
	{
		return (VWcIndvCaseMgrDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Never modifies the collection: an array returns as the same reference, a single cargo is
		// wrapped in a one-element array, and anything else returns null.
		if (obj instanceof VWcIndvCaseMgrDetailsCargo[])
		{
			return (VWcIndvCaseMgrDetailsCargo[]) obj;
		}
		else if (obj instanceof VWcIndvCaseMgrDetailsCargo)
		{
			VWcIndvCaseMgrDetailsCargo[] cargos = { (VWcIndvCaseMgrDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
