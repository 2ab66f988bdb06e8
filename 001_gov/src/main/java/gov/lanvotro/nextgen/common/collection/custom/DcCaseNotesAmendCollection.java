/*
 * Keeps DcCaseNotesAmendCargo rows in the inherited list behind typed wrappers. getCargo and
 * setCargo work on position 0 only, and getAbstractCargo and setAbstractCargo route the
 * framework's untyped calls to them. setResults replaces all rows, setGenericResults appends a
 * matching array, and the getResults methods read rows by index or as a new array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseNotesAmendCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcCaseNotesAmendCargo rows of DC_CASE_NOTES_AMEND. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcCaseNotesAmendCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcCaseNotesAmend";
	}

	public DcCaseNotesAmendCollection()
	{
		super();
	}

	public DcCaseNotesAmendCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcCaseNotesAmend:";
	}

	public DcCaseNotesAmendCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcCaseNotesAmendCargo());
		}
		return (DcCaseNotesAmendCargo) this.get(0);
	}

	public void setCargo(DcCaseNotesAmendCargo newCargo)
	{
		if (this.size() == 0)
		{
			// On an empty list the new cargo becomes the only row and the size goes from 0 to 1.
			this.add(newCargo);
		}
		else
		{
			// With rows present only the first is overwritten, so a size of 3 stays 3.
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
		this.setCargo((DcCaseNotesAmendCargo) cargo);
	}

	public void setResults(DcCaseNotesAmendCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcCaseNotesAmendCargo cb)
	{
		// The index must already be in range; set does not append, so with 3 rows index 3 throws.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcCaseNotesAmendCargo[])
		{
			DcCaseNotesAmendCargo[] cbArray = (DcCaseNotesAmendCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcCaseNotesAmendCargo[] getResults()
	{
		// An array of the current size is created on every call, and an empty list gives a
		// zero-length array.
		DcCaseNotesAmendCargo[] cbArray = new DcCaseNotesAmendCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcCaseNotesAmendCargo getResults(int idx)
	{
		return (DcCaseNotesAmendCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcCaseNotesAmendCargo[])
		{
			return (DcCaseNotesAmendCargo[]) obj;
		}
		else if (obj instanceof DcCaseNotesAmendCargo)
		{
			DcCaseNotesAmendCargo[] cargos = { (DcCaseNotesAmendCargo) obj };
			return cargos;
		}
		return null;
	}
}
