/*
 * Keeps child support cargos loaded from arrays and returns them as arrays or single entries. Bulk
 * loading either replaces everything (setResults) or appends (setGenericResults). getCargo and
 * setCargo treat position 0 as the single cargo, creating it on demand.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedChildSupportCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcUnearnedChildSupportCargo rows of DC_UNEARNED_CHILD_SUPPORT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcUnearnedChildSupportCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcUnearnedChildSupport";
	}

	public DcUnearnedChildSupportCollection()
	{
		super();
	}

	public DcUnearnedChildSupportCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcUnearnedChildSupport:";
	}

	/**
	 * When the size is zero a new blank cargo is added and then returned, so two calls on an empty
	 * collection return the same object.
	 */
	public DcUnearnedChildSupportCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcUnearnedChildSupportCargo());
		}
		return (DcUnearnedChildSupportCargo) this.get(0);
	}

	/**
	 * On an empty collection the cargo is appended; otherwise it overwrites position 0 and the
	 * count is unchanged.
	 */
	public void setCargo(DcUnearnedChildSupportCargo newCargo)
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
		// The downcast rejects any other cargo class with ClassCastException before setCargo runs.
		this.setCargo((DcUnearnedChildSupportCargo) cargo);
	}

	public void setResults(DcUnearnedChildSupportCargo[] cbArray)
	{
		// Previous entries are dropped first; a two-element array always leaves a size of two.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcUnearnedChildSupportCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// The type check means a lone cargo or null adds nothing; a matching array is appended
		// after existing entries.
		if (obj instanceof DcUnearnedChildSupportCargo[])
		{
			DcUnearnedChildSupportCargo[] cbArray = (DcUnearnedChildSupportCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcUnearnedChildSupportCargo[] getResults()
	{
		DcUnearnedChildSupportCargo[] cbArray = new DcUnearnedChildSupportCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcUnearnedChildSupportCargo getResults(int idx)
	{
		return (DcUnearnedChildSupportCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Arrays pass through as the same object, a single cargo is wrapped, and anything else
		// yields null.
		if (obj instanceof DcUnearnedChildSupportCargo[])
		{
			return (DcUnearnedChildSupportCargo[]) obj;
		}
		else if (obj instanceof DcUnearnedChildSupportCargo)
		{
			DcUnearnedChildSupportCargo[] cargos = { (DcUnearnedChildSupportCargo) obj };
			return cargos;
		}
		return null;
	}
}
