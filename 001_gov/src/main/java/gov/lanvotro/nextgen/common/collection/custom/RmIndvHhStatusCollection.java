/*
 * Holds RmIndvHhStatusCargo entries in an AbstractCollectionImpl list with typed methods to fill
 * it, read it and treat its first entry as one cargo. setResults with an array replaces every
 * entry, whereas setGenericResults appends and ignores arguments of other types. getAbstractCargo
 * and setAbstractCargo call getCargo and setCargo, so both views act on the same entry.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RmIndvHhStatusCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RmIndvHhStatusCargo rows of RM_INDV_HH_STATUS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RmIndvHhStatusCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RmIndvHhStatus";
	}

	public RmIndvHhStatusCollection()
	{
		super();
	}

	public RmIndvHhStatusCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RmIndvHhStatus:";
	}

	/**
	 * On size 0 a new default cargo is added and returned, so callers may fill fields without
	 * checking for entries.
	 */
	public RmIndvHhStatusCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new RmIndvHhStatusCargo());
		}
		return (RmIndvHhStatusCargo) this.get(0);
	}

	/**
	 * Chooses add for an empty list and set otherwise, so entry 0 exists afterwards in both cases.
	 */
	public void setCargo(RmIndvHhStatusCargo newCargo)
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
		// A cargo of another subtype makes this cast throw ClassCastException.
		this.setCargo((RmIndvHhStatusCargo) cargo);
	}

	public void setResults(RmIndvHhStatusCargo[] cbArray)
	{
		// Clearing first means the final contents are exactly the array's elements in order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RmIndvHhStatusCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clear happens, so this adds to the existing entries; null fails instanceof and does
		// nothing.
		if (obj instanceof RmIndvHhStatusCargo[])
		{
			RmIndvHhStatusCargo[] cbArray = (RmIndvHhStatusCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RmIndvHhStatusCargo[] getResults()
	{
		RmIndvHhStatusCargo[] cbArray = new RmIndvHhStatusCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RmIndvHhStatusCargo getResults(int idx)
	{
		return (RmIndvHhStatusCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Does not use the list; it normalises the argument into an array, or returns null when
		// neither form matches.
		if (obj instanceof RmIndvHhStatusCargo[])
		{
			return (RmIndvHhStatusCargo[]) obj;
		}
		else if (obj instanceof RmIndvHhStatusCargo)
		{
			RmIndvHhStatusCargo[] cargos = { (RmIndvHhStatusCargo) obj };
			return cargos;
		}
		return null;
	}
}
