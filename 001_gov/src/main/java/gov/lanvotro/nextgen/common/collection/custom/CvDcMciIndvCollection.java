/*
 * Keeps CvDcMciIndvCargo rows for callers that exchange them as arrays or as one record.
 * setResults replaces the rows, setGenericResults appends to them, and getResults and
 * getResultsSize read them. getCargo and setCargo, which the AbstractCargo methods call, touch
 * only index 0 of that same list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciIndvCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CvDcMciIndvCargo rows of CV_DC_MCI_INDV. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CvDcMciIndvCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CvDcMciIndv";
	}

	public CvDcMciIndvCollection()
	{
		super();
	}

	public CvDcMciIndvCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CvDcMciIndv:";
	}

	public CvDcMciIndvCargo getCargo()
	{
		// When the collection is empty, a blank cargo is added before index 0 is read, so this
		// getter can grow the collection to one row.
		if (this.size() == 0)
		{
			this.add(new CvDcMciIndvCargo());
		}
		return (CvDcMciIndvCargo) this.get(0);
	}

	public void setCargo(CvDcMciIndvCargo newCargo)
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
		this.setCargo((CvDcMciIndvCargo) cargo);
	}

	public void setResults(CvDcMciIndvCargo[] cbArray)
	{
		// Clearing first makes the loaded array the full content afterwards; for example, an empty
		// array leaves zero rows.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CvDcMciIndvCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CvDcMciIndvCargo[])
		{
			CvDcMciIndvCargo[] cbArray = (CvDcMciIndvCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CvDcMciIndvCargo[] getResults()
	{
		CvDcMciIndvCargo[] cbArray = new CvDcMciIndvCargo[this.size()];
		// The array is sized to the row count and toArray's return is dropped, so the result
		// depends on toArray filling it in place.
		this.toArray(cbArray);
		return cbArray;
	}

	public CvDcMciIndvCargo getResults(int idx)
	{
		return (CvDcMciIndvCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CvDcMciIndvCargo[])
		{
			return (CvDcMciIndvCargo[]) obj;
		}
		else if (obj instanceof CvDcMciIndvCargo)
		{
			CvDcMciIndvCargo[] cargos = { (CvDcMciIndvCargo) obj };
			return cargos;
		}
		return null;
	}
}
