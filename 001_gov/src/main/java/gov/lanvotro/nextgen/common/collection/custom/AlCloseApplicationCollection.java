/*
 * Holds AlCloseApplicationCargo objects in order on the framework collection base. Slot zero
 * serves callers that want one cargo, while the setResults, getResults and setGenericResults
 * methods handle many at once. getRemoteCargos turns an untyped single cargo or array into a cargo
 * array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.AlCloseApplicationCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds AlCloseApplicationCargo rows of AL_CLOSE_APPLICATION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class AlCloseApplicationCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.AlCloseApplication";
	}

	public AlCloseApplicationCollection()
	{
		super();
	}

	public AlCloseApplicationCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "AlCloseApplication:";
	}

	public AlCloseApplicationCargo getCargo()
	{
		// When the list is empty, a new blank cargo is stored first, so this getter grows the size
		// to 1.
		if (this.size() == 0)
		{
			this.add(new AlCloseApplicationCargo());
		}
		return (AlCloseApplicationCargo) this.get(0);
	}

	public void setCargo(AlCloseApplicationCargo newCargo)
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
		// A non-matching cargo type throws ClassCastException here; null passes through to
		// setCargo.
		this.setCargo((AlCloseApplicationCargo) cargo);
	}

	public void setResults(AlCloseApplicationCargo[] cbArray)
	{
		// The old contents are cleared before the loop, so the final list is exactly the array's
		// elements in order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, AlCloseApplicationCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Keeps existing rows and adds the array's elements after them; other input is ignored.
		if (obj instanceof AlCloseApplicationCargo[])
		{
			AlCloseApplicationCargo[] cbArray = (AlCloseApplicationCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public AlCloseApplicationCargo[] getResults()
	{
		// Sized to the current count, so an empty collection gives a zero-length array.
		AlCloseApplicationCargo[] cbArray = new AlCloseApplicationCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public AlCloseApplicationCargo getResults(int idx)
	{
		return (AlCloseApplicationCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof AlCloseApplicationCargo[])
		{
			return (AlCloseApplicationCargo[]) obj;
		}
		else if (obj instanceof AlCloseApplicationCargo)
		{
			AlCloseApplicationCargo[] cargos = { (AlCloseApplicationCargo) obj };
			return cargos;
		}
		return null;
	}
}
