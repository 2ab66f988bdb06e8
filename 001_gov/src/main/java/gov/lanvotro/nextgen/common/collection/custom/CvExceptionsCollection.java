/*
 * Keeps CvExceptionsCargo rows in an inherited list and offers typed ways to fill, read and pass
 * them on. Bulk loads go through setResults or setGenericResults, and bulk reads through
 * getResults or getResultsSize. Single-record access goes through getCargo and setCargo on the
 * first element, which the AbstractCargo methods reuse.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CvExceptionsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CvExceptionsCargo rows of CV_EXCEPTIONS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CvExceptionsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returns a fixed identifier made of the package name and the class name without its
	 * Collection suffix; it does not depend on the contents.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CvExceptions";
	}

	public CvExceptionsCollection()
	{
		super();
	}

	public CvExceptionsCollection(Connection con)
	{
		super(con);
	}

	/**
	 * Prints only a fixed label, not the stored rows.
	 */
	@Override
	public String toString()
	{
		return "CvExceptions:";
	}

	public CvExceptionsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CvExceptionsCargo());
		}
		return (CvExceptionsCargo) this.get(0);
	}

	public void setCargo(CvExceptionsCargo newCargo)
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
		this.setCargo((CvExceptionsCargo) cargo);
	}

	public void setResults(CvExceptionsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CvExceptionsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CvExceptionsCargo[])
		{
			CvExceptionsCargo[] cbArray = (CvExceptionsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CvExceptionsCargo[] getResults()
	{
		CvExceptionsCargo[] cbArray = new CvExceptionsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CvExceptionsCargo getResults(int idx)
	{
		return (CvExceptionsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Normalises its input to an array. An array is returned as the same reference, one cargo is
	 * wrapped into a one-element array, and anything else, null included, gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CvExceptionsCargo[])
		{
			return (CvExceptionsCargo[]) obj;
		}
		else if (obj instanceof CvExceptionsCargo)
		{
			CvExceptionsCargo[] cargos = { (CvExceptionsCargo) obj };
			return cargos;
		}
		return null;
	}
}
