/*
 * Adapts AbstractCollectionImpl's list to hold ShMeetingsCargo, read either as a single record at
 * position 0 through getCargo and setCargo (and their AbstractCargo forms), or as a whole result
 * set through setResults, setGenericResults and getResults. Both paths act on the same list, so
 * replacing the results also replaces the single record.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ShMeetingsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ShMeetingsCargo rows of SH_MEETINGS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ShMeetingsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ShMeetings";
	}

	public ShMeetingsCollection()
	{
		super();
	}

	public ShMeetingsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ShMeetings:";
	}

	public ShMeetingsCargo getCargo()
	{
		// Ensures position 0 exists by adding a blank cargo, so the cast below never sees an empty
		// list.
		if (this.size() == 0)
		{
			this.add(new ShMeetingsCargo());
		}
		return (ShMeetingsCargo) this.get(0);
	}

	public void setCargo(ShMeetingsCargo newCargo)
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
		this.setCargo((ShMeetingsCargo) cargo);
	}

	public void setResults(ShMeetingsCargo[] cbArray)
	{
		// Resets the list, then copies the array in order; for example, 4 stored entries and a
		// 1-element array leave 1 entry.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ShMeetingsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clear here: 4 stored entries plus a 1-element array give 5; a null or mistyped
		// argument is ignored.
		if (obj instanceof ShMeetingsCargo[])
		{
			ShMeetingsCargo[] cbArray = (ShMeetingsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public ShMeetingsCargo[] getResults()
	{
		ShMeetingsCargo[] cbArray = new ShMeetingsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public ShMeetingsCargo getResults(int idx)
	{
		return (ShMeetingsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof ShMeetingsCargo[])
		{
			return (ShMeetingsCargo[]) obj;
		}
		else if (obj instanceof ShMeetingsCargo)
		{
			ShMeetingsCargo[] cargos = { (ShMeetingsCargo) obj };
			return cargos;
		}
		return null;
	}
}
