/*
 * Typed wrapper over the framework's collection base for InChildSuppRcvCargo objects.
 * Single-record callers go through getCargo and setCargo, or through getAbstractCargo and
 * setAbstractCargo, which cast and delegate to them, all acting on element 0. Result-set callers
 * load arrays with setResults, which replaces everything, or setGenericResults, which appends, and
 * read back with getResults.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InChildSuppRcvCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InChildSuppRcvCargo rows of IN_CHILD_SUPP_RCV. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InChildSuppRcvCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InChildSuppRcv";
	}

	public InChildSuppRcvCollection()
	{
		super();
	}

	public InChildSuppRcvCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InChildSuppRcv:";
	}

	public InChildSuppRcvCargo getCargo()
	{
		// Without this guard, get(0) on an empty collection would fail; instead a blank cargo is
		// created and kept, so the size becomes 1.
		if (this.size() == 0)
		{
			this.add(new InChildSuppRcvCargo());
		}
		return (InChildSuppRcvCargo) this.get(0);
	}

	public void setCargo(InChildSuppRcvCargo newCargo)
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
		// Passing an AbstractCargo that is not an InChildSuppRcvCargo raises ClassCastException
		// here rather than storing the wrong type.
		this.setCargo((InChildSuppRcvCargo) cargo);
	}

	public void setResults(InChildSuppRcvCargo[] cbArray)
	{
		// Clearing here means this overload always replaces; setGenericResults is the one that
		// appends.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InChildSuppRcvCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InChildSuppRcvCargo[])
		{
			InChildSuppRcvCargo[] cbArray = (InChildSuppRcvCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InChildSuppRcvCargo[] getResults()
	{
		InChildSuppRcvCargo[] cbArray = new InChildSuppRcvCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InChildSuppRcvCargo getResults(int idx)
	{
		return (InChildSuppRcvCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InChildSuppRcvCargo[])
		{
			return (InChildSuppRcvCargo[]) obj;
		}
		else if (obj instanceof InChildSuppRcvCargo)
		{
			InChildSuppRcvCargo[] cargos = { (InChildSuppRcvCargo) obj };
			return cargos;
		}
		// Null, or any type other than the cargo or its array, gives null here.
		return null;
	}
}
