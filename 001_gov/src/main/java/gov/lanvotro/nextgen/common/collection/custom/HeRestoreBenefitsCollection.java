/*
 * Wraps an inherited collection of HeRestoreBenefitsCargo objects. getCargo, setCargo and their
 * AbstractCargo forms treat position 0 as the single cargo, creating a blank one on an empty
 * collection. The results methods handle the same storage as an ordered array: setResults replaces
 * it, setGenericResults appends to it, getResults copies it. getRemoteCargos converts its argument
 * into an array and does not use the collection.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.HeRestoreBenefitsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds HeRestoreBenefitsCargo rows of HE_RESTORE_BENEFITS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class HeRestoreBenefitsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.HeRestoreBenefits";
	}

	public HeRestoreBenefitsCollection()
	{
		super();
	}

	public HeRestoreBenefitsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "HeRestoreBenefits:";
	}

	public HeRestoreBenefitsCargo getCargo()
	{
		// When empty, a blank cargo is added so that get(0) has an entry to return.
		if (this.size() == 0)
		{
			this.add(new HeRestoreBenefitsCargo());
		}
		return (HeRestoreBenefitsCargo) this.get(0);
	}

	public void setCargo(HeRestoreBenefitsCargo newCargo)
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
		this.setCargo((HeRestoreBenefitsCargo) cargo);
	}

	public void setResults(HeRestoreBenefitsCargo[] cbArray)
	{
		// Clearing first makes the array the full new content, whatever was held before.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, HeRestoreBenefitsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing; null or a different type fails instanceof and leaves the
		// collection unchanged.
		if (obj instanceof HeRestoreBenefitsCargo[])
		{
			HeRestoreBenefitsCargo[] cbArray = (HeRestoreBenefitsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public HeRestoreBenefitsCargo[] getResults()
	{
		// The array is sized from the current count and is itself returned, so an empty collection
		// yields a zero-length array rather than null.
		HeRestoreBenefitsCargo[] cbArray = new HeRestoreBenefitsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public HeRestoreBenefitsCargo getResults(int idx)
	{
		return (HeRestoreBenefitsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Arrays pass through, a single cargo is wrapped in a one-element array, and anything
		// else, null included, returns null.
		if (obj instanceof HeRestoreBenefitsCargo[])
		{
			return (HeRestoreBenefitsCargo[]) obj;
		}
		else if (obj instanceof HeRestoreBenefitsCargo)
		{
			HeRestoreBenefitsCargo[] cargos = { (HeRestoreBenefitsCargo) obj };
			return cargos;
		}
		return null;
	}
}
