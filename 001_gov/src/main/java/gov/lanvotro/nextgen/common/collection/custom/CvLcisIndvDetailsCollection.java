/*
 * Collects CvLcisIndvDetailsCargo entries in an inherited list and gives typed access to callers
 * that want many rows or one row. The whole state is that list. The results methods read or
 * rebuild it as a whole, and the single-cargo methods touch only its first element.
 * getRemoteCargos does not touch the list at all; it only reshapes the object passed in.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CvLcisIndvDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CvLcisIndvDetailsCargo rows of CV_LCIS_INDV_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CvLcisIndvDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CvLcisIndvDetails";
	}

	public CvLcisIndvDetailsCollection()
	{
		super();
	}

	public CvLcisIndvDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CvLcisIndvDetails:";
	}

	public CvLcisIndvDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CvLcisIndvDetailsCargo());
		}
		return (CvLcisIndvDetailsCargo) this.get(0);
	}

	/**
	 * Example: with rows A and B, setCargo(C) leaves C and B; on an empty collection it leaves
	 * just C.
	 */
	public void setCargo(CvLcisIndvDetailsCargo newCargo)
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
		this.setCargo((CvLcisIndvDetailsCargo) cargo);
	}

	public void setResults(CvLcisIndvDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CvLcisIndvDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds to whatever rows are already present. Only a CvLcisIndvDetailsCargo array is accepted,
	 * and any other argument leaves the collection unchanged.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof CvLcisIndvDetailsCargo[])
		{
			CvLcisIndvDetailsCargo[] cbArray = (CvLcisIndvDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CvLcisIndvDetailsCargo[] getResults()
	{
		CvLcisIndvDetailsCargo[] cbArray = new CvLcisIndvDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	/**
	 * Casts the element at idx without adding one, so unlike getCargo it does not create a row for
	 * an empty collection.
	 */
	public CvLcisIndvDetailsCargo getResults(int idx)
	{
		return (CvLcisIndvDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CvLcisIndvDetailsCargo[])
		{
			return (CvLcisIndvDetailsCargo[]) obj;
		}
		else if (obj instanceof CvLcisIndvDetailsCargo)
		{
			CvLcisIndvDetailsCargo[] cargos = { (CvLcisIndvDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
