/*
 * Holds InUibRequestCargo objects in an ordered list on AbstractCollectionImpl, with slot 0 used
 * as the single cargo. getCargo lazily creates that slot and setCargo appends or replaces it, and
 * the AbstractCargo accessors delegate to them. Bulk arrays come in through setResults, which
 * replaces the list, or setGenericResults, which appends to it, and go out through getResults.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InUibRequestCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InUibRequestCargo rows of IN_UIB_REQUEST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InUibRequestCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InUibRequest";
	}

	public InUibRequestCollection()
	{
		super();
	}

	public InUibRequestCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InUibRequest:";
	}

	public InUibRequestCargo getCargo()
	{
		// Reading from an empty list first adds a new cargo, which then stays in the collection.
		if (this.size() == 0)
		{
			this.add(new InUibRequestCargo());
		}
		return (InUibRequestCargo) this.get(0);
	}

	public void setCargo(InUibRequestCargo newCargo)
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
		this.setCargo((InUibRequestCargo) cargo);
	}

	public void setResults(InUibRequestCargo[] cbArray)
	{
		// The clear happens before the loop, so a null array still empties the list before failing
		// on length.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InUibRequestCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InUibRequestCargo[])
		{
			InUibRequestCargo[] cbArray = (InUibRequestCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InUibRequestCargo[] getResults()
	{
		// Zero rows give a zero-length array.
		InUibRequestCargo[] cbArray = new InUibRequestCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InUibRequestCargo getResults(int idx)
	{
		return (InUibRequestCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InUibRequestCargo[])
		{
			return (InUibRequestCargo[]) obj;
		}
		else if (obj instanceof InUibRequestCargo)
		{
			// A lone cargo becomes a one-element array; other input, including null, returns null.
			InUibRequestCargo[] cargos = { (InUibRequestCargo) obj };
			return cargos;
		}
		return null;
	}
}
