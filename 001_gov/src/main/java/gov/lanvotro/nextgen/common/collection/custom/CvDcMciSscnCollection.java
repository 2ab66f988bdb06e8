/*
 * Wraps a list of CvDcMciSscnCargo objects so the same rows can be handled as a list, as a typed
 * array, or as one cargo. Callers load rows with setResults, which replaces everything, or with
 * setGenericResults, which appends. They read the rows back with getResults. getCargo and setCargo
 * work on the first element, so a single-cargo write overwrites the first loaded row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciSscnCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CvDcMciSscnCargo rows of CV_DC_MCI_SSCN. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CvDcMciSscnCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CvDcMciSscn";
	}

	public CvDcMciSscnCollection()
	{
		super();
	}

	public CvDcMciSscnCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CvDcMciSscn:";
	}

	/**
	 * On an empty collection this adds a new blank cargo before reading index 0. Merely calling it
	 * grows the size from 0 to 1, and a later getResults returns that blank row.
	 */
	public CvDcMciSscnCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CvDcMciSscnCargo());
		}
		return (CvDcMciSscnCargo) this.get(0);
	}

	public void setCargo(CvDcMciSscnCargo newCargo)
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
		this.setCargo((CvDcMciSscnCargo) cargo);
	}

	/**
	 * Clears first, then adds in array order, so an empty array leaves the collection empty.
	 */
	public void setResults(CvDcMciSscnCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CvDcMciSscnCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CvDcMciSscnCargo[])
		{
			CvDcMciSscnCargo[] cbArray = (CvDcMciSscnCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CvDcMciSscnCargo[] getResults()
	{
		CvDcMciSscnCargo[] cbArray = new CvDcMciSscnCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CvDcMciSscnCargo getResults(int idx)
	{
		return (CvDcMciSscnCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CvDcMciSscnCargo[])
		{
			return (CvDcMciSscnCargo[]) obj;
		}
		else if (obj instanceof CvDcMciSscnCargo)
		{
			CvDcMciSscnCargo[] cargos = { (CvDcMciSscnCargo) obj };
			return cargos;
		}
		return null;
	}
}
