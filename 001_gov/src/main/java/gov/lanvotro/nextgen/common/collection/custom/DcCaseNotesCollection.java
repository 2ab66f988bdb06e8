/*
 * Keeps DcCaseNotesCargo rows in the inherited list and wraps list calls with typed casts.
 * Position 0 serves getCargo and setCargo, which create or replace that element, and the
 * abstract-cargo methods delegate to the same pair. Whole-list access goes through setResults,
 * setGenericResults and getResults, while getRemoteCargos leaves the list unchanged.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseNotesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcCaseNotesCargo rows of DC_CASE_NOTES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcCaseNotesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcCaseNotes";
	}

	public DcCaseNotesCollection()
	{
		super();
	}

	public DcCaseNotesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcCaseNotes:";
	}

	public DcCaseNotesCargo getCargo()
	{
		// The blank cargo is added only when the list is empty, so later calls return the stored
		// first row.
		if (this.size() == 0)
		{
			this.add(new DcCaseNotesCargo());
		}
		return (DcCaseNotesCargo) this.get(0);
	}

	public void setCargo(DcCaseNotesCargo newCargo)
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
		// A cargo of another class fails here with a ClassCastException before anything is stored.
		this.setCargo((DcCaseNotesCargo) cargo);
	}

	public void setResults(DcCaseNotesCargo[] cbArray)
	{
		// Clearing first removes every earlier row, so the list ends up holding exactly the
		// array's elements in order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcCaseNotesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcCaseNotesCargo[])
		{
			DcCaseNotesCargo[] cbArray = (DcCaseNotesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcCaseNotesCargo[] getResults()
	{
		DcCaseNotesCargo[] cbArray = new DcCaseNotesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcCaseNotesCargo getResults(int idx)
	{
		return (DcCaseNotesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array argument is returned as the same instance, and null or any other object gives
		// null.
		if (obj instanceof DcCaseNotesCargo[])
		{
			return (DcCaseNotesCargo[]) obj;
		}
		else if (obj instanceof DcCaseNotesCargo)
		{
			DcCaseNotesCargo[] cargos = { (DcCaseNotesCargo) obj };
			return cargos;
		}
		return null;
	}
}
