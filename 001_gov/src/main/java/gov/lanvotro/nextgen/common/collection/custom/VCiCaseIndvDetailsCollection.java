/*
 * Stores VCiCaseIndvDetailsCargo objects in a list and gives typed ways to set, read and export
 * them. The first element is the current cargo: getCargo adds a blank one when nothing is held,
 * and setCargo appends or replaces only that element. setResults rebuilds the list from an array,
 * setGenericResults appends from an untyped object, and getResults returns a fresh array sized to
 * the contents. getRemoteCargos converts a cargo or array to an array and does not touch the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VCiCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VCiCaseIndvDetailsCargo rows of V_CI_CASE_INDV_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VCiCaseIndvDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VCiCaseIndvDetails";
	}

	public VCiCaseIndvDetailsCollection()
	{
		super();
	}

	public VCiCaseIndvDetailsCollection(Connection con)
	{
		super(con);
	}

	/**
	 * Returns a fixed label only; the cargos in the collection are not included.
	 */
	@Override
	public String toString()
	{
		return "VCiCaseIndvDetails:";
	}

	/**
	 * Inserting the blank cargo on an empty list means callers always get an object back, but the
	 * list is no longer empty.
	 */
	public VCiCaseIndvDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VCiCaseIndvDetailsCargo());
		}
		return (VCiCaseIndvDetailsCargo) this.get(0);
	}

	public void setCargo(VCiCaseIndvDetailsCargo newCargo)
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
		// Any other AbstractCargo type fails this cast with ClassCastException before the list
		// changes.
		this.setCargo((VCiCaseIndvDetailsCargo) cargo);
	}

	public void setResults(VCiCaseIndvDetailsCargo[] cbArray)
	{
		// Clearing first means three cargos in gives size 3, whatever was held before.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VCiCaseIndvDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults this does not clear, so repeated calls keep growing the list.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VCiCaseIndvDetailsCargo[])
		{
			VCiCaseIndvDetailsCargo[] cbArray = (VCiCaseIndvDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * An empty collection gives a zero-length array; each call allocates a new array around the
	 * same cargos.
	 */
	public VCiCaseIndvDetailsCargo[] getResults()
	{
		VCiCaseIndvDetailsCargo[] cbArray = new VCiCaseIndvDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VCiCaseIndvDetailsCargo getResults(int idx)
	{
		return (VCiCaseIndvDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VCiCaseIndvDetailsCargo[])
		{
			return (VCiCaseIndvDetailsCargo[]) obj;
		}
		else if (obj instanceof VCiCaseIndvDetailsCargo)
		{
			VCiCaseIndvDetailsCargo[] cargos = { (VCiCaseIndvDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
