/*
 * Stores VWcPersonNotesAmendCargo rows in the inherited list and converts between that list and
 * typed arrays or single cargos. Callers can load rows with setResults, which replaces everything,
 * or with setGenericResults, which appends. They read the rows back with getResults, by index or
 * as one array. getCargo and setCargo read and overwrite the first row of that same list, so
 * mixing them with the row methods affects the same data.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VWcPersonNotesAmendCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VWcPersonNotesAmendCargo rows of V_WC_PERSON_NOTES_AMEND. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VWcPersonNotesAmendCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VWcPersonNotesAmend";
	}

	public VWcPersonNotesAmendCollection()
	{
		super();
	}

	public VWcPersonNotesAmendCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VWcPersonNotesAmend:";
	}

	public VWcPersonNotesAmendCargo getCargo()
	{
		// Asking for the cargo of an empty collection creates and stores a blank one, so the
		// returned object is always the live first element and edits to it show up in getResults.
		if (this.size() == 0)
		{
			this.add(new VWcPersonNotesAmendCargo());
		}
		return (VWcPersonNotesAmendCargo) this.get(0);
	}

	public void setCargo(VWcPersonNotesAmendCargo newCargo)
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
		this.setCargo((VWcPersonNotesAmendCargo) cargo);
	}

	public void setResults(VWcPersonNotesAmendCargo[] cbArray)
	{
		// Everything already held is dropped before the copy. For example, 5 old rows and an array
		// of 2 leave exactly those 2.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VWcPersonNotesAmendCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// This appends to the current rows instead of replacing them. A null argument or a wrong
		// element type adds nothing and raises no error.
		if (obj instanceof VWcPersonNotesAmendCargo[])
		{
			VWcPersonNotesAmendCargo[] cbArray = (VWcPersonNotesAmendCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VWcPersonNotesAmendCargo[] getResults()
	{
		// The array is sized to size() before toArray fills it, so an empty collection yields a
		// zero-length array rather than null.
		VWcPersonNotesAmendCargo[] cbArray = new VWcPersonNotesAmendCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VWcPersonNotesAmendCargo getResults(int idx)
	{
		return (VWcPersonNotesAmendCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An existing typed array goes back unchanged, as the same object rather than a copy.
		if (obj instanceof VWcPersonNotesAmendCargo[])
		{
			return (VWcPersonNotesAmendCargo[]) obj;
		}
		else if (obj instanceof VWcPersonNotesAmendCargo)
		{
			VWcPersonNotesAmendCargo[] cargos = { (VWcPersonNotesAmendCargo) obj };
			return cargos;
		}
		return null;
	}
}
