/*
 * Wraps CcRequestCargo rows in a framework collection usable as a typed result array or as the
 * lone cargo at position 0, all stored through inherited list-style calls.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CcRequestCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CcRequestCargo rows of CC_REQUEST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CcRequestCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CcRequest";
	}

	public CcRequestCollection()
	{
		super();
	}

	public CcRequestCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CcRequest:";
	}

	public CcRequestCargo getCargo()
	{
		// The first call on an empty collection creates and stores a blank cargo, raising the size
		// to 1.
		if (this.size() == 0)
		{
			this.add(new CcRequestCargo());
		}
		return (CcRequestCargo) this.get(0);
	}

	public void setCargo(CcRequestCargo newCargo)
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
		// Only a CcRequestCargo passes this cast; another cargo class throws ClassCastException.
		this.setCargo((CcRequestCargo) cargo);
	}

	public void setResults(CcRequestCargo[] cbArray)
	{
		// Old rows are removed first, so the call replaces rather than extends the contents.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CcRequestCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Extends the existing rows; input that is not a CcRequestCargo array, null included, does
		// nothing.
		if (obj instanceof CcRequestCargo[])
		{
			CcRequestCargo[] cbArray = (CcRequestCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CcRequestCargo[] getResults()
	{
		CcRequestCargo[] cbArray = new CcRequestCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CcRequestCargo getResults(int idx)
	{
		return (CcRequestCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// One cargo comes back as a length-1 array, an array as the same object, and any other
		// value as null.
		if (obj instanceof CcRequestCargo[])
		{
			return (CcRequestCargo[]) obj;
		}
		else if (obj instanceof CcRequestCargo)
		{
			CcRequestCargo[] cargos = { (CcRequestCargo) obj };
			return cargos;
		}
		return null;
	}
}
