/*
 * Holds RmDisablityInfoCargo entries in an AbstractCollectionImpl list with typed accessors for
 * the whole list, single positions and the first entry. setResults with an array clears before
 * adding, whereas setGenericResults adds on top of what is there. The AbstractCargo getter and
 * setter route to getCargo and setCargo, so both operate on entry 0.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RmDisablityInfoCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RmDisablityInfoCargo rows of RM_DISABLITY_INFO. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RmDisablityInfoCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RmDisablityInfo";
	}

	public RmDisablityInfoCollection()
	{
		super();
	}

	public RmDisablityInfoCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RmDisablityInfo:";
	}

	/**
	 * Never hands back null for an empty list, because it inserts a default cargo before reading
	 * position 0.
	 */
	public RmDisablityInfoCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new RmDisablityInfoCargo());
		}
		return (RmDisablityInfoCargo) this.get(0);
	}

	/**
	 * Uses add when empty, since set on position 0 of an empty list has no entry to replace.
	 */
	public void setCargo(RmDisablityInfoCargo newCargo)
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
		this.setCargo((RmDisablityInfoCargo) cargo);
	}

	/**
	 * A null array throws NullPointerException at cbArray.length after clear has already emptied
	 * the list.
	 */
	public void setResults(RmDisablityInfoCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RmDisablityInfoCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds without clearing, so repeated calls pile up entries; a non-matching argument is
	 * silently ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof RmDisablityInfoCargo[])
		{
			RmDisablityInfoCargo[] cbArray = (RmDisablityInfoCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RmDisablityInfoCargo[] getResults()
	{
		// The array is sized to size() and filled through toArray, whose own return value is not
		// used.
		RmDisablityInfoCargo[] cbArray = new RmDisablityInfoCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RmDisablityInfoCargo getResults(int idx)
	{
		return (RmDisablityInfoCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not touch the list; it normalises the argument to an array, or null when it is neither
	 * an array nor a single cargo.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RmDisablityInfoCargo[])
		{
			return (RmDisablityInfoCargo[]) obj;
		}
		else if (obj instanceof RmDisablityInfoCargo)
		{
			RmDisablityInfoCargo[] cargos = { (RmDisablityInfoCargo) obj };
			return cargos;
		}
		return null;
	}
}
