/*
 * Presents a list of IbIndvCargo objects from AbstractCollectionImpl through methods typed to that
 * cargo. getCargo and setCargo, along with their AbstractCargo counterparts, handle the first
 * entry. getResults exports the full list, and the setResults overloads or setGenericResults fill
 * it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.IbIndvCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds IbIndvCargo rows of IB_INDV. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class IbIndvCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.IbIndv";
	}

	public IbIndvCollection()
	{
		super();
	}

	public IbIndvCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "IbIndv:";
	}

	public IbIndvCargo getCargo()
	{
		// A blank IbIndvCargo is added when the list is empty, so the returned reference is live
		// and changes to it are held in the list.
		if (this.size() == 0)
		{
			this.add(new IbIndvCargo());
		}
		return (IbIndvCargo) this.get(0);
	}

	public void setCargo(IbIndvCargo newCargo)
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
		// Passing a cargo of another class throws ClassCastException from this cast.
		this.setCargo((IbIndvCargo) cargo);
	}

	public void setResults(IbIndvCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, IbIndvCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults, this keeps existing entries and adds the array's cargos after them.
		if (obj instanceof IbIndvCargo[])
		{
			IbIndvCargo[] cbArray = (IbIndvCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public IbIndvCargo[] getResults()
	{
		IbIndvCargo[] cbArray = new IbIndvCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public IbIndvCargo getResults(int idx)
	{
		return (IbIndvCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// The array case returns its argument unchanged, so later writes to either reference
		// affect the same array.
		if (obj instanceof IbIndvCargo[])
		{
			return (IbIndvCargo[]) obj;
		}
		else if (obj instanceof IbIndvCargo)
		{
			IbIndvCargo[] cargos = { (IbIndvCargo) obj };
			return cargos;
		}
		return null;
	}
}
