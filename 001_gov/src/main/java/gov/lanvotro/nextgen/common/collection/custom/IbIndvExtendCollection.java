/*
 * Keeps IbIndvExtendCargo objects in a list from AbstractCollectionImpl and casts them on the way
 * out. Reads and writes of a single cargo go to index 0. Bulk loads replace or extend the list,
 * and getResults copies it to a new typed array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.IbIndvExtendCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds IbIndvExtendCargo rows of IB_INDV_EXTEND. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class IbIndvExtendCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.IbIndvExtend";
	}

	public IbIndvExtendCollection()
	{
		super();
	}

	public IbIndvExtendCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "IbIndvExtend:";
	}

	public IbIndvExtendCargo getCargo()
	{
		// The empty case adds a fresh cargo, so a read on a new collection leaves it holding one
		// entry.
		if (this.size() == 0)
		{
			this.add(new IbIndvExtendCargo());
		}
		return (IbIndvExtendCargo) this.get(0);
	}

	public void setCargo(IbIndvExtendCargo newCargo)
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
		this.setCargo((IbIndvExtendCargo) cargo);
	}

	public void setResults(IbIndvExtendCargo[] cbArray)
	{
		// Clearing before the copy makes this a replacement, not a merge; for an array of 4 the
		// list ends with exactly those 4.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, IbIndvExtendCargo cb)
	{
		// Changes one position only; the size and the other entries stay as they were.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof IbIndvExtendCargo[])
		{
			IbIndvExtendCargo[] cbArray = (IbIndvExtendCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public IbIndvExtendCargo[] getResults()
	{
		IbIndvExtendCargo[] cbArray = new IbIndvExtendCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public IbIndvExtendCargo getResults(int idx)
	{
		return (IbIndvExtendCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// The array is passed back as is; null or unrelated input gives null.
		if (obj instanceof IbIndvExtendCargo[])
		{
			return (IbIndvExtendCargo[]) obj;
		}
		else if (obj instanceof IbIndvExtendCargo)
		{
			IbIndvExtendCargo[] cargos = { (IbIndvExtendCargo) obj };
			return cargos;
		}
		return null;
	}
}
