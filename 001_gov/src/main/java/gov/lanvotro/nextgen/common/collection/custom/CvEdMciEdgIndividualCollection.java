/*
 * Stores CvEdMciEdgIndividualCargo objects in an inherited list and exposes them in three shapes:
 * the list, a typed array, and a single cargo at the front. Data enters through setResults,
 * setGenericResults or setCargo. It leaves through getResults, getCargo or the framework-facing
 * getAbstractCargo, and all of these share the same underlying elements.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CvEdMciEdgIndividualCargo rows of CV_ED_MCI_EDG_INDIVIDUAL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CvEdMciEdgIndividualCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividual";
	}

	public CvEdMciEdgIndividualCollection()
	{
		super();
	}

	public CvEdMciEdgIndividualCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CvEdMciEdgIndividual:";
	}

	public CvEdMciEdgIndividualCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CvEdMciEdgIndividualCargo());
		}
		return (CvEdMciEdgIndividualCargo) this.get(0);
	}

	public void setCargo(CvEdMciEdgIndividualCargo newCargo)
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
	 * The cast throws ClassCastException when given a cargo of another subclass. A null passes the
	 * cast and is stored at element 0.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((CvEdMciEdgIndividualCargo) cargo);
	}

	public void setResults(CvEdMciEdgIndividualCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Replaces the element at idx instead of inserting one, so the size stays the same.
	 */
	public void setResults(int idx, CvEdMciEdgIndividualCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CvEdMciEdgIndividualCargo[])
		{
			CvEdMciEdgIndividualCargo[] cbArray = (CvEdMciEdgIndividualCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is sized to the current count before toArray fills it, so it holds exactly the
	 * stored rows in list order. It is a separate array from the list, and an empty collection
	 * yields a zero-length array.
	 */
	public CvEdMciEdgIndividualCargo[] getResults()
	{
		CvEdMciEdgIndividualCargo[] cbArray = new CvEdMciEdgIndividualCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CvEdMciEdgIndividualCargo getResults(int idx)
	{
		return (CvEdMciEdgIndividualCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CvEdMciEdgIndividualCargo[])
		{
			return (CvEdMciEdgIndividualCargo[]) obj;
		}
		else if (obj instanceof CvEdMciEdgIndividualCargo)
		{
			CvEdMciEdgIndividualCargo[] cargos = { (CvEdMciEdgIndividualCargo) obj };
			return cargos;
		}
		return null;
	}
}
