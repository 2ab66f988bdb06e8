/*
 * Stores RpExtManagedCareCargo objects in order and converts between that list and typed arrays,
 * single cargos and untyped objects. Arrays are loaded through setResults (replace) or
 * setGenericResults (append) and read back through getResults. getCargo, setCargo and their
 * AbstractCargo forms all work on position 0 only.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtManagedCareCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpExtManagedCareCargo rows of RP_EXT_MANAGED_CARE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpExtManagedCareCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpExtManagedCare";
	}

	public RpExtManagedCareCollection()
	{
		super();
	}

	public RpExtManagedCareCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpExtManagedCare:";
	}

	public RpExtManagedCareCargo getCargo()
	{
		// An empty collection gets a new blank cargo before the read, so even a getter changes the
		// size.
		if (this.size() == 0)
		{
			this.add(new RpExtManagedCareCargo());
		}
		return (RpExtManagedCareCargo) this.get(0);
	}

	public void setCargo(RpExtManagedCareCargo newCargo)
	{
		// With no entries the cargo is appended; otherwise only position 0 is overwritten and
		// later entries stay.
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
		this.setCargo((RpExtManagedCareCargo) cargo);
	}

	public void setResults(RpExtManagedCareCargo[] cbArray)
	{
		// The old contents are dropped first, so 4 entries replaced by a 1-element array leave
		// exactly 1.
		this.clear();
		// A null array throws NullPointerException here, after clear has already emptied the
		// collection.
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpExtManagedCareCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing: 4 entries plus a 1-element array give 5; a non-matching object
		// changes nothing.
		if (obj instanceof RpExtManagedCareCargo[])
		{
			RpExtManagedCareCargo[] cbArray = (RpExtManagedCareCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpExtManagedCareCargo[] getResults()
	{
		RpExtManagedCareCargo[] cbArray = new RpExtManagedCareCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpExtManagedCareCargo getResults(int idx)
	{
		return (RpExtManagedCareCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpExtManagedCareCargo[])
		{
			return (RpExtManagedCareCargo[]) obj;
		}
		else if (obj instanceof RpExtManagedCareCargo)
		{
			RpExtManagedCareCargo[] cargos = { (RpExtManagedCareCargo) obj };
			return cargos;
		}
		return null;
	}
}
