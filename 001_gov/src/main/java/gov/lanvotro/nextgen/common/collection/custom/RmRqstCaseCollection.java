/*
 * Collects RmRqstCaseCargo objects in order, using the size, add, get, set and clear methods of
 * AbstractCollectionImpl, and moves them in and out as typed arrays. getCargo and setCargo work on
 * the first slot only, while the results methods cover every slot.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RmRqstCaseCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RmRqstCaseCargo rows of RM_RQST_CASE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RmRqstCaseCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RmRqstCase";
	}

	public RmRqstCaseCollection()
	{
		super();
	}

	public RmRqstCaseCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RmRqstCase:";
	}

	public RmRqstCaseCargo getCargo()
	{
		if (this.size() == 0)
		{
			// A first call on an empty collection inserts a new blank cargo, e.g. size 0 becomes 1
			// before get(0) runs.
			this.add(new RmRqstCaseCargo());
		}
		return (RmRqstCaseCargo) this.get(0);
	}

	public void setCargo(RmRqstCaseCargo newCargo)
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
		// A cargo of any other type fails this cast with ClassCastException.
		this.setCargo((RmRqstCaseCargo) cargo);
	}

	public void setResults(RmRqstCaseCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RmRqstCaseCargo cb)
	{
		// set replaces an existing slot and never grows the collection, so idx must be from 0 to
		// size minus 1.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults, this appends to the current contents; null or any other type fails
		// instanceof and is ignored.
		if (obj instanceof RmRqstCaseCargo[])
		{
			RmRqstCaseCargo[] cbArray = (RmRqstCaseCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RmRqstCaseCargo[] getResults()
	{
		RmRqstCaseCargo[] cbArray = new RmRqstCaseCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RmRqstCaseCargo getResults(int idx)
	{
		return (RmRqstCaseCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RmRqstCaseCargo[])
		{
			return (RmRqstCaseCargo[]) obj;
		}
		else if (obj instanceof RmRqstCaseCargo)
		{
			RmRqstCaseCargo[] cargos = { (RmRqstCaseCargo) obj };
			return cargos;
		}
		return null;
	}
}
