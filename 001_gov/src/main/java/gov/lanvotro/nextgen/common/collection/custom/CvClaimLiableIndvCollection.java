/*
 * Holds CvClaimLiableIndvCargo rows and moves them as arrays or through one cargo at the front of
 * the list. setResults replaces the rows with an array, and setGenericResults appends one.
 * getResults returns them as an array or by index. getCargo and setCargo, reached also from the
 * AbstractCargo methods, share index 0 with that list, while getRemoteCargos works only on its
 * argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CvClaimLiableIndvCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CvClaimLiableIndvCargo rows of CV_CLAIM_LIABLE_INDV. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CvClaimLiableIndvCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CvClaimLiableIndv";
	}

	public CvClaimLiableIndvCollection()
	{
		super();
	}

	public CvClaimLiableIndvCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CvClaimLiableIndv:";
	}

	public CvClaimLiableIndvCargo getCargo()
	{
		// When the collection is empty, a blank cargo is added and returned; the new row stays and
		// counts in getResultsSize.
		if (this.size() == 0)
		{
			this.add(new CvClaimLiableIndvCargo());
		}
		return (CvClaimLiableIndvCargo) this.get(0);
	}

	public void setCargo(CvClaimLiableIndvCargo newCargo)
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
		this.setCargo((CvClaimLiableIndvCargo) cargo);
	}

	public void setResults(CvClaimLiableIndvCargo[] cbArray)
	{
		// A null array clears the rows and then throws NullPointerException on the length read, so
		// the old rows are already gone.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CvClaimLiableIndvCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CvClaimLiableIndvCargo[])
		{
			CvClaimLiableIndvCargo[] cbArray = (CvClaimLiableIndvCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CvClaimLiableIndvCargo[] getResults()
	{
		CvClaimLiableIndvCargo[] cbArray = new CvClaimLiableIndvCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CvClaimLiableIndvCargo getResults(int idx)
	{
		return (CvClaimLiableIndvCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CvClaimLiableIndvCargo[])
		{
			return (CvClaimLiableIndvCargo[]) obj;
		}
		else if (obj instanceof CvClaimLiableIndvCargo)
		{
			CvClaimLiableIndvCargo[] cargos = { (CvClaimLiableIndvCargo) obj };
			return cargos;
		}
		// Returned for null or for any object that is neither a CvClaimLiableIndvCargo nor an
		// array of them.
		return null;
	}
}
