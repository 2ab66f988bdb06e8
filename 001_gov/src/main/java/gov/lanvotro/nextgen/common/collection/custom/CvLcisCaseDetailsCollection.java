/*
 * Holds CvLcisCaseDetailsCargo objects in an inherited list and translates between that list and
 * the array or single-cargo forms used by callers. setResults replaces the list from an array,
 * setGenericResults appends from an untyped object, and getResults copies the list back out.
 * getCargo and setCargo share element 0 with these methods, so each view sees the others' changes.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CvLcisCaseDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CvLcisCaseDetailsCargo rows of CV_LCIS_CASE_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CvLcisCaseDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CvLcisCaseDetails";
	}

	public CvLcisCaseDetailsCollection()
	{
		super();
	}

	public CvLcisCaseDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CvLcisCaseDetails:";
	}

	/**
	 * Creates and stores a blank cargo only when the list is empty. Otherwise it returns whatever
	 * is at index 0, including a null that was stored there.
	 */
	public CvLcisCaseDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CvLcisCaseDetailsCargo());
		}
		return (CvLcisCaseDetailsCargo) this.get(0);
	}

	public void setCargo(CvLcisCaseDetailsCargo newCargo)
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
		this.setCargo((CvLcisCaseDetailsCargo) cargo);
	}

	/**
	 * A null array fails on its length after the list has already been cleared, so the old rows
	 * are gone by then.
	 */
	public void setResults(CvLcisCaseDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CvLcisCaseDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CvLcisCaseDetailsCargo[])
		{
			CvLcisCaseDetailsCargo[] cbArray = (CvLcisCaseDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CvLcisCaseDetailsCargo[] getResults()
	{
		CvLcisCaseDetailsCargo[] cbArray = new CvLcisCaseDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CvLcisCaseDetailsCargo getResults(int idx)
	{
		return (CvLcisCaseDetailsCargo) this.get(idx);
	}

	/**
	 * Gives the same value as the inherited size, with no side effects, unlike getCargo.
	 */
	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CvLcisCaseDetailsCargo[])
		{
			return (CvLcisCaseDetailsCargo[]) obj;
		}
		else if (obj instanceof CvLcisCaseDetailsCargo)
		{
			CvLcisCaseDetailsCargo[] cargos = { (CvLcisCaseDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
