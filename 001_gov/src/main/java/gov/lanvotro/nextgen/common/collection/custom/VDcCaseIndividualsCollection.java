/*
 * Stores VDcCaseIndividualsCargo objects in insertion order. One cargo is reachable at position 0
 * through getCargo and setCargo, and the full list through the results methods. Calling getCargo
 * on an empty list adds a blank cargo, so code that only meant to read can leave a row for
 * getResults to return.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VDcCaseIndividualsCargo rows of V_DC_CASE_INDIVIDUALS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VDcCaseIndividualsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returns the package name followed by VDcCaseIndividuals, so it does not end in Collection
	 * like the class name.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndividuals";
	}

	public VDcCaseIndividualsCollection()
	{
		super();
	}

	public VDcCaseIndividualsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VDcCaseIndividuals:";
	}

	/**
	 * Creates the first row on demand; later calls return the same cargo until setCargo or
	 * setResults replaces it.
	 */
	public VDcCaseIndividualsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VDcCaseIndividualsCargo());
		}
		return (VDcCaseIndividualsCargo) this.get(0);
	}

	public void setCargo(VDcCaseIndividualsCargo newCargo)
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

	/**
	 * The typed cast rejects any other AbstractCargo subtype with ClassCastException before
	 * anything is stored.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((VDcCaseIndividualsCargo) cargo);
	}

	public void setResults(VDcCaseIndividualsCargo[] cbArray)
	{
		// Starts from an empty list so the result matches the array exactly; an empty array clears
		// all rows.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VDcCaseIndividualsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends instead of replacing, so two calls with two-element arrays leave four rows.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VDcCaseIndividualsCargo[])
		{
			VDcCaseIndividualsCargo[] cbArray = (VDcCaseIndividualsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VDcCaseIndividualsCargo[] getResults()
	{
		VDcCaseIndividualsCargo[] cbArray = new VDcCaseIndividualsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VDcCaseIndividualsCargo getResults(int idx)
	{
		return (VDcCaseIndividualsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not use the collection; it only turns a cargo or cargo array into an array, or returns
	 * null otherwise.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VDcCaseIndividualsCargo[])
		{
			return (VDcCaseIndividualsCargo[]) obj;
		}
		else if (obj instanceof VDcCaseIndividualsCargo)
		{
			VDcCaseIndividualsCargo[] cargos = { (VDcCaseIndividualsCargo) obj };
			return cargos;
		}
		return null;
	}
}
