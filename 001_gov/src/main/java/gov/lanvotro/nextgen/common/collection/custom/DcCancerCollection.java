/*
 * Keeps DcCancerCargo rows in the inherited list and wraps its size, add, get, set, clear and
 * toArray calls with typed casts. getCargo and setCargo act on position 0 only, and the setResults
 * and getResults methods cover the whole list. getRemoteCargos only reshapes its argument and
 * leaves the list alone.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcCancerCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcCancerCargo rows of DC_CANCER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcCancerCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcCancer";
	}

	public DcCancerCollection()
	{
		super();
	}

	public DcCancerCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcCancer:";
	}

	public DcCancerCargo getCargo()
	{
		// On an empty list a new cargo is added first, so the first call moves the size from 0 to
		// 1 and later calls return that same object.
		if (this.size() == 0)
		{
			this.add(new DcCancerCargo());
		}
		return (DcCancerCargo) this.get(0);
	}

	public void setCargo(DcCancerCargo newCargo)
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
		this.setCargo((DcCancerCargo) cargo);
	}

	public void setResults(DcCancerCargo[] cbArray)
	{
		// Clearing first drops earlier rows, including one made by getCargo; a null array empties
		// the list and then fails on its length.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcCancerCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults this appends without clearing, so 2 rows plus a 3-element array give
		// 5; any other argument, null included, is ignored.
		if (obj instanceof DcCancerCargo[])
		{
			DcCancerCargo[] cbArray = (DcCancerCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcCancerCargo[] getResults()
	{
		DcCancerCargo[] cbArray = new DcCancerCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcCancerCargo getResults(int idx)
	{
		return (DcCancerCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcCancerCargo[])
		{
			return (DcCancerCargo[]) obj;
		}
		else if (obj instanceof DcCancerCargo)
		{
			DcCancerCargo[] cargos = { (DcCancerCargo) obj };
			return cargos;
		}
		return null;
	}
}
