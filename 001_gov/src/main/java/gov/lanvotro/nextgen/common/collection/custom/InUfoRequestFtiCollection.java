/*
 * Holds InUfoRequestFtiCargo objects in an ordered list and treats the first as the collection's
 * single cargo. getCargo creates that slot when it is missing and setCargo appends or overwrites
 * it, and the AbstractCargo pair delegates to them. setResults and setGenericResults load arrays,
 * getResults and getResultsSize read them back, and getRemoteCargos reshapes an argument without
 * using the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InUfoRequestFtiCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InUfoRequestFtiCargo rows of IN_UFO_REQUEST_FTI. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InUfoRequestFtiCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InUfoRequestFti";
	}

	public InUfoRequestFtiCollection()
	{
		super();
	}

	public InUfoRequestFtiCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InUfoRequestFti:";
	}

	public InUfoRequestFtiCargo getCargo()
	{
		// Creating a default cargo here means a read on an empty collection returns a new object
		// and leaves the size at 1.
		if (this.size() == 0)
		{
			this.add(new InUfoRequestFtiCargo());
		}
		return (InUfoRequestFtiCargo) this.get(0);
	}

	public void setCargo(InUfoRequestFtiCargo newCargo)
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
		this.setCargo((InUfoRequestFtiCargo) cargo);
	}

	public void setResults(InUfoRequestFtiCargo[] cbArray)
	{
		// Because the list is cleared first, a zero-length array empties the collection.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InUfoRequestFtiCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults, existing rows stay and new ones follow them: two rows plus a
		// three-element array make five.
		if (obj instanceof InUfoRequestFtiCargo[])
		{
			InUfoRequestFtiCargo[] cbArray = (InUfoRequestFtiCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InUfoRequestFtiCargo[] getResults()
	{
		InUfoRequestFtiCargo[] cbArray = new InUfoRequestFtiCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InUfoRequestFtiCargo getResults(int idx)
	{
		return (InUfoRequestFtiCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InUfoRequestFtiCargo[])
		{
			return (InUfoRequestFtiCargo[]) obj;
		}
		else if (obj instanceof InUfoRequestFtiCargo)
		{
			// A lone cargo is wrapped in a new one-element array.
			InUfoRequestFtiCargo[] cargos = { (InUfoRequestFtiCargo) obj };
			return cargos;
		}
		return null;
	}
}
