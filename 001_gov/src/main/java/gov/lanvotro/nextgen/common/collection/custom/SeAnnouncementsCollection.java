/*
 * Stores SeAnnouncementsCargo rows through the inherited collection: array loaders fill it,
 * getResults copies it out, and getAbstractCargo and setAbstractCargo let generic framework code
 * reach the first row as an AbstractCargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.SeAnnouncementsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds SeAnnouncementsCargo rows of SE_ANNOUNCEMENTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class SeAnnouncementsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.SeAnnouncements";
	}

	public SeAnnouncementsCollection()
	{
		super();
	}

	public SeAnnouncementsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "SeAnnouncements:";
	}

	public SeAnnouncementsCargo getCargo()
	{
		// Calling getCargo on an empty collection therefore adds a row as a side effect.
		if (this.size() == 0)
		{
			this.add(new SeAnnouncementsCargo());
		}
		return (SeAnnouncementsCargo) this.get(0);
	}

	public void setCargo(SeAnnouncementsCargo newCargo)
	{
		// Only position 0 changes: with three rows the other two stay and the count remains three.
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
		this.setCargo((SeAnnouncementsCargo) cargo);
	}

	public void setResults(SeAnnouncementsCargo[] cbArray)
	{
		// Rows held before the call are dropped, so the result is exactly the array's contents in
		// its order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, SeAnnouncementsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Input that is not a SeAnnouncementsCargo array, null included, leaves the collection
		// unchanged; matching rows are added after existing ones.
		if (obj instanceof SeAnnouncementsCargo[])
		{
			SeAnnouncementsCargo[] cbArray = (SeAnnouncementsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public SeAnnouncementsCargo[] getResults()
	{
		SeAnnouncementsCargo[] cbArray = new SeAnnouncementsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public SeAnnouncementsCargo getResults(int idx)
	{
		return (SeAnnouncementsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Normalises either form to an array for callers; the array case is returned as passed,
		// not copied.
		if (obj instanceof SeAnnouncementsCargo[])
		{
			return (SeAnnouncementsCargo[]) obj;
		}
		else if (obj instanceof SeAnnouncementsCargo)
		{
			SeAnnouncementsCargo[] cargos = { (SeAnnouncementsCargo) obj };
			return cargos;
		}
		return null;
	}
}
