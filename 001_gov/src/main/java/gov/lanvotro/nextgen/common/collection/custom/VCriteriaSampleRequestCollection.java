/*
 * Keeps VCriteriaSampleRequestCargo objects in insertion order for two kinds of callers. Bulk
 * callers load rows with setResults, which replaces all rows, or setGenericResults, which adds to
 * them. They read rows back with getResults. Single-cargo callers use getCargo, setCargo or the
 * AbstractCargo forms, all of which go to position 0, so a single cargo set there is the first row
 * of any later result array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VCriteriaSampleRequestCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VCriteriaSampleRequestCargo rows of V_CRITERIA_SAMPLE_REQUEST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VCriteriaSampleRequestCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * The returned name ends in VCriteriaSampleRequest, without the Collection suffix, so it
	 * differs from getClass().getName().
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VCriteriaSampleRequest";
	}

	public VCriteriaSampleRequestCollection()
	{
		super();
	}

	public VCriteriaSampleRequestCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VCriteriaSampleRequest:";
	}

	/**
	 * An empty list gains a new blank cargo here, and that cargo is what the caller then edits.
	 */
	public VCriteriaSampleRequestCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VCriteriaSampleRequestCargo());
		}
		return (VCriteriaSampleRequestCargo) this.get(0);
	}

	public void setCargo(VCriteriaSampleRequestCargo newCargo)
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
	 * A mismatched cargo type fails at the cast with ClassCastException, so the list is left as it
	 * was.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((VCriteriaSampleRequestCargo) cargo);
	}

	public void setResults(VCriteriaSampleRequestCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VCriteriaSampleRequestCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds to what is already stored, unlike setResults: one stored row and an array of two give
	 * three. Other argument types are skipped.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VCriteriaSampleRequestCargo[])
		{
			VCriteriaSampleRequestCargo[] cbArray = (VCriteriaSampleRequestCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is new on each call, so replacing its elements does not touch the stored rows.
	 */
	public VCriteriaSampleRequestCargo[] getResults()
	{
		VCriteriaSampleRequestCargo[] cbArray = new VCriteriaSampleRequestCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VCriteriaSampleRequestCargo getResults(int idx)
	{
		return (VCriteriaSampleRequestCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * The collection itself is not consulted; the argument is only reshaped into an array, or null
	 * when it matches neither type.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VCriteriaSampleRequestCargo[])
		{
			return (VCriteriaSampleRequestCargo[]) obj;
		}
		else if (obj instanceof VCriteriaSampleRequestCargo)
		{
			VCriteriaSampleRequestCargo[] cargos = { (VCriteriaSampleRequestCargo) obj };
			return cargos;
		}
		return null;
	}
}
