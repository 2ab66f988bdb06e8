/*
 * Holds FwReleaseNotesCargo rows in order and gives two views of them. getCargo and setCargo treat
 * position 0 as the one current row, while the setResults and getResults overloads replace, read
 * or count the whole set. The AbstractCargo methods route through the typed ones, casting on the
 * way in.
 */
package gov.lanvotro.nextgen.framework.business.entities;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds FwReleaseNotesCargo rows. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class FwReleaseNotesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.framework.business.entities.FwReleaseNotes";
	}

	public FwReleaseNotesCollection()
	{
		super();
	}

	public FwReleaseNotesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "FwReleaseNotes:";
	}

	/**
	 * Reading can grow the collection: when it is empty a blank cargo is added first, so
	 * getResultsSize() goes from 0 to 1 after this call.
	 */
	public FwReleaseNotesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new FwReleaseNotesCargo());
		}
		return (FwReleaseNotesCargo) this.get(0);
	}

	public void setCargo(FwReleaseNotesCargo newCargo)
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
		this.setCargo((FwReleaseNotesCargo) cargo);
	}

	public void setResults(FwReleaseNotesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Replaces the row already at idx through set; unlike setCargo it has no add branch for an
	 * empty collection.
	 */
	public void setResults(int idx, FwReleaseNotesCargo cb)
	{
		this.set(idx, cb);
	}

	public FwReleaseNotesCargo[] getResults()
	{
		FwReleaseNotesCargo[] cbArray = new FwReleaseNotesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public FwReleaseNotesCargo getResults(int idx)
	{
		return (FwReleaseNotesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}
}
