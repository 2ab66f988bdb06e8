/*
 * Stores CvCaseCrossRefCargo rows for callers that trade them as arrays or as one cargo. Arrays go
 * in through setResults, which replaces the rows, or setGenericResults, which adds to them, and
 * come out through getResults. getCargo, setCargo and the AbstractCargo methods all work on index
 * 0 of the same list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CvCaseCrossRefCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CvCaseCrossRefCargo rows of CV_CASE_CROSS_REF. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CvCaseCrossRefCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CvCaseCrossRef";
	}

	public CvCaseCrossRefCollection()
	{
		super();
	}

	public CvCaseCrossRefCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CvCaseCrossRef:";
	}

	/**
	 * When the collection is empty a new blank cargo is added first, so calling this on a fresh
	 * collection changes its size from 0 to 1.
	 */
	public CvCaseCrossRefCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CvCaseCrossRefCargo());
		}
		return (CvCaseCrossRefCargo) this.get(0);
	}

	public void setCargo(CvCaseCrossRefCargo newCargo)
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
		// Throws ClassCastException for any other AbstractCargo subtype, leaving the rows
		// unchanged.
		this.setCargo((CvCaseCrossRefCargo) cargo);
	}

	public void setResults(CvCaseCrossRefCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CvCaseCrossRefCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CvCaseCrossRefCargo[])
		{
			CvCaseCrossRefCargo[] cbArray = (CvCaseCrossRefCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CvCaseCrossRefCargo[] getResults()
	{
		CvCaseCrossRefCargo[] cbArray = new CvCaseCrossRefCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CvCaseCrossRefCargo getResults(int idx)
	{
		return (CvCaseCrossRefCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * There are three outcomes: an array returns as the same object, a single cargo becomes a new
	 * one-element array, and anything else, null included, returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CvCaseCrossRefCargo[])
		{
			return (CvCaseCrossRefCargo[]) obj;
		}
		else if (obj instanceof CvCaseCrossRefCargo)
		{
			CvCaseCrossRefCargo[] cargos = { (CvCaseCrossRefCargo) obj };
			return cargos;
		}
		return null;
	}
}
