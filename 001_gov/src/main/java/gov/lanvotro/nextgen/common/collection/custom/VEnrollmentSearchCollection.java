/*
 * Wraps VEnrollmentSearchCargo rows for bulk transfer. setResults replaces every row,
 * setGenericResults adds to the existing ones, and getResults hands them back as a new typed
 * array. getCargo and setCargo work on the first row only, and getRemoteCargos converts its
 * argument without using the stored rows.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VEnrollmentSearchCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VEnrollmentSearchCargo rows of V_ENROLLMENT_SEARCH. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VEnrollmentSearchCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VEnrollmentSearch";
	}

	public VEnrollmentSearchCollection()
	{
		super();
	}

	public VEnrollmentSearchCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VEnrollmentSearch:";
	}

	/**
	 * When empty, a default cargo is appended before the read. Calling this on a new collection
	 * therefore leaves one row.
	 */
	public VEnrollmentSearchCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VEnrollmentSearchCargo());
		}
		return (VEnrollmentSearchCargo) this.get(0);
	}

	/**
	 * Setting on a non-empty collection overwrites the first row and leaves the rest as they are.
	 */
	public void setCargo(VEnrollmentSearchCargo newCargo)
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
		this.setCargo((VEnrollmentSearchCargo) cargo);
	}

	/**
	 * Because of the clear, loading a one-element array into a collection of five rows leaves
	 * exactly one row.
	 */
	public void setResults(VEnrollmentSearchCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VEnrollmentSearchCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Nothing is cleared here, so calling it twice with a two-element array leaves four rows. A
	 * non-matching argument is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VEnrollmentSearchCargo[])
		{
			VEnrollmentSearchCargo[] cbArray = (VEnrollmentSearchCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VEnrollmentSearchCargo[] getResults()
	{
		VEnrollmentSearchCargo[] cbArray = new VEnrollmentSearchCargo[this.size()];
		// An exactly sized array lets toArray copy the rows into it rather than into a different
		// array.
		this.toArray(cbArray);
		return cbArray;
	}

	public VEnrollmentSearchCargo getResults(int idx)
	{
		return (VEnrollmentSearchCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Null, or any object that is neither this cargo nor an array of it, returns null. A single
	 * cargo becomes a one-element array.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VEnrollmentSearchCargo[])
		{
			return (VEnrollmentSearchCargo[]) obj;
		}
		else if (obj instanceof VEnrollmentSearchCargo)
		{
			VEnrollmentSearchCargo[] cargos = { (VEnrollmentSearchCargo) obj };
			return cargos;
		}
		return null;
	}
}
