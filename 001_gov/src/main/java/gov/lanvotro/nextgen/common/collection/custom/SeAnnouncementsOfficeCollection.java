/*
 * Holds SeAnnouncementsOfficeCargo rows in the framework collection and exposes them two ways: as
 * whole arrays (setResults replaces, setGenericResults appends, getResults reads back) and as one
 * working record at position 0, which the AbstractCargo bridge methods also reach.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.SeAnnouncementsOfficeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds SeAnnouncementsOfficeCargo rows of SE_ANNOUNCEMENTS_OFFICE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class SeAnnouncementsOfficeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.SeAnnouncementsOffice";
	}

	public SeAnnouncementsOfficeCollection()
	{
		super();
	}

	public SeAnnouncementsOfficeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		// Returns only the label; no row contents appear in the text.
		return "SeAnnouncementsOffice:";
	}

	public SeAnnouncementsOfficeCargo getCargo()
	{
		// An empty collection gets a fresh cargo here, so two calls in a row return the same
		// object.
		if (this.size() == 0)
		{
			this.add(new SeAnnouncementsOfficeCargo());
		}
		return (SeAnnouncementsOfficeCargo) this.get(0);
	}

	public void setCargo(SeAnnouncementsOfficeCargo newCargo)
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
		// Narrowing cast: any other AbstractCargo subtype throws ClassCastException and nothing is
		// stored.
		this.setCargo((SeAnnouncementsOfficeCargo) cargo);
	}

	public void setResults(SeAnnouncementsOfficeCargo[] cbArray)
	{
		// Clear comes first, so loading [x, y] into a collection of four rows leaves exactly [x,
		// y].
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, SeAnnouncementsOfficeCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof SeAnnouncementsOfficeCargo[])
		{
			SeAnnouncementsOfficeCargo[] cbArray = (SeAnnouncementsOfficeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public SeAnnouncementsOfficeCargo[] getResults()
	{
		// An empty collection gives a zero-length array; otherwise the array is sized so toArray
		// fills it fully.
		SeAnnouncementsOfficeCargo[] cbArray = new SeAnnouncementsOfficeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public SeAnnouncementsOfficeCargo getResults(int idx)
	{
		return (SeAnnouncementsOfficeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof SeAnnouncementsOfficeCargo[])
		{
			return (SeAnnouncementsOfficeCargo[]) obj;
		}
		else if (obj instanceof SeAnnouncementsOfficeCargo)
		{
			// A single cargo is wrapped as a one-element array so callers get an array or null.
			SeAnnouncementsOfficeCargo[] cargos = { (SeAnnouncementsOfficeCargo) obj };
			return cargos;
		}
		return null;
	}
}
