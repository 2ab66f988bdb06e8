/*
 * Keeps DcCaseIndividualCargo rows in the inherited list and casts them on every read. getCargo
 * and setCargo give single-record access at position 0, and the abstract-cargo methods delegate to
 * them. setResults and setGenericResults load rows from arrays, getResults returns them as an
 * array, and getRemoteCargos reshapes an argument without touching the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcCaseIndividualCargo rows of DC_CASE_INDIVIDUAL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcCaseIndividualCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividual";
	}

	public DcCaseIndividualCollection()
	{
		super();
	}

	public DcCaseIndividualCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcCaseIndividual:";
	}

	public DcCaseIndividualCargo getCargo()
	{
		if (this.size() == 0)
		{
			// Getting from an empty collection adds a blank cargo, so the first call makes the
			// size 1 and later calls return that object.
			this.add(new DcCaseIndividualCargo());
		}
		return (DcCaseIndividualCargo) this.get(0);
	}

	public void setCargo(DcCaseIndividualCargo newCargo)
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
		// The cast rejects any other cargo class with a ClassCastException; null is passed on and
		// stored as is.
		this.setCargo((DcCaseIndividualCargo) cargo);
	}

	public void setResults(DcCaseIndividualCargo[] cbArray)
	{
		// All existing rows, including a blank one added by getCargo, are removed so only the
		// array's rows remain.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcCaseIndividualCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcCaseIndividualCargo[])
		{
			DcCaseIndividualCargo[] cbArray = (DcCaseIndividualCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcCaseIndividualCargo[] getResults()
	{
		DcCaseIndividualCargo[] cbArray = new DcCaseIndividualCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcCaseIndividualCargo getResults(int idx)
	{
		return (DcCaseIndividualCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array is returned as the same object and a single cargo as a one-element array;
		// anything else gives null.
		if (obj instanceof DcCaseIndividualCargo[])
		{
			return (DcCaseIndividualCargo[]) obj;
		}
		else if (obj instanceof DcCaseIndividualCargo)
		{
			DcCaseIndividualCargo[] cargos = { (DcCaseIndividualCargo) obj };
			return cargos;
		}
		return null;
	}
}
