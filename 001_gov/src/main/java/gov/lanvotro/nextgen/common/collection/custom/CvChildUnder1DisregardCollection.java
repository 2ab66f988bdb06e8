/*
 * Keeps CvChildUnder1DisregardCargo rows in insertion order and lets callers treat them as a batch
 * or as one record. setResults and setGenericResults load arrays, and getResults and
 * getResultsSize read them back. getCargo and setCargo, along with the AbstractCargo methods that
 * forward to them, act only on index 0. Both views share one list, so a single-cargo write lands
 * on the first row of any batch already loaded.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CvChildUnder1DisregardCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CvChildUnder1DisregardCargo rows of CV_CHILD_UNDER1_DISREGARD. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CvChildUnder1DisregardCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CvChildUnder1Disregard";
	}

	public CvChildUnder1DisregardCollection()
	{
		super();
	}

	public CvChildUnder1DisregardCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CvChildUnder1Disregard:";
	}

	public CvChildUnder1DisregardCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CvChildUnder1DisregardCargo());
		}
		return (CvChildUnder1DisregardCargo) this.get(0);
	}

	public void setCargo(CvChildUnder1DisregardCargo newCargo)
	{
		// Either adds the first row or replaces index 0; with four rows, rows 1 to 3 are kept and
		// the size stays 4.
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
		this.setCargo((CvChildUnder1DisregardCargo) cargo);
	}

	public void setResults(CvChildUnder1DisregardCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CvChildUnder1DisregardCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CvChildUnder1DisregardCargo[])
		{
			// Appends without clearing: two rows held plus a three-element array gives five; any
			// other argument type adds nothing.
			CvChildUnder1DisregardCargo[] cbArray = (CvChildUnder1DisregardCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CvChildUnder1DisregardCargo[] getResults()
	{
		CvChildUnder1DisregardCargo[] cbArray = new CvChildUnder1DisregardCargo[this.size()];
		// Relies on toArray filling this exactly sized array, as its return value is not used.
		this.toArray(cbArray);
		return cbArray;
	}

	public CvChildUnder1DisregardCargo getResults(int idx)
	{
		return (CvChildUnder1DisregardCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CvChildUnder1DisregardCargo[])
		{
			return (CvChildUnder1DisregardCargo[]) obj;
		}
		else if (obj instanceof CvChildUnder1DisregardCargo)
		{
			CvChildUnder1DisregardCargo[] cargos = { (CvChildUnder1DisregardCargo) obj };
			return cargos;
		}
		return null;
	}
}
