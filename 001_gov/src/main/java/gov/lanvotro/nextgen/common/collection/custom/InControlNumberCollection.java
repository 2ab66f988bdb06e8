/*
 * Keeps InControlNumberCargo objects in the framework's collection base behind typed methods.
 * Element 0 is the one record that getCargo, setCargo, getAbstractCargo and setAbstractCargo all
 * read and write, and getCargo adds a blank cargo when the collection is empty. Bulk data enters
 * through setResults, which replaces, or setGenericResults, which appends, and leaves through
 * getResults, which returns a new array each call.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InControlNumberCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InControlNumberCargo rows of IN_CONTROL_NUMBER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InControlNumberCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InControlNumber";
	}

	public InControlNumberCollection()
	{
		super();
	}

	public InControlNumberCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InControlNumber:";
	}

	public InControlNumberCargo getCargo()
	{
		if (this.size() == 0)
		{
			// An empty collection receives a new blank cargo here, so reading the single record
			// also changes the size from 0 to 1.
			this.add(new InControlNumberCargo());
		}
		return (InControlNumberCargo) this.get(0);
	}

	public void setCargo(InControlNumberCargo newCargo)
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
		// A cargo of the wrong class fails this cast with ClassCastException before anything is
		// written.
		this.setCargo((InControlNumberCargo) cargo);
	}

	public void setResults(InControlNumberCargo[] cbArray)
	{
		// Old contents are removed first, so loading 2 cargos into a collection of 6 leaves
		// exactly those 2.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InControlNumberCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InControlNumberCargo[])
		{
			InControlNumberCargo[] cbArray = (InControlNumberCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InControlNumberCargo[] getResults()
	{
		InControlNumberCargo[] cbArray = new InControlNumberCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InControlNumberCargo getResults(int idx)
	{
		return (InControlNumberCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InControlNumberCargo[])
		{
			// The passed array is returned as the same object, not a copy.
			return (InControlNumberCargo[]) obj;
		}
		else if (obj instanceof InControlNumberCargo)
		{
			InControlNumberCargo[] cargos = { (InControlNumberCargo) obj };
			return cargos;
		}
		return null;
	}
}
