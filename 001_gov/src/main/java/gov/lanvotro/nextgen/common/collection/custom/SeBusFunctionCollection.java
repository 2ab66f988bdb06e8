/*
 * Adapts the framework collection to SeBusFunctionCargo rows: setResults and setGenericResults put
 * arrays in, getResults and getResults(idx) take them out, and getCargo and setCargo give
 * single-record access that the AbstractCargo bridge methods reuse.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.SeBusFunctionCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds SeBusFunctionCargo rows of SE_BUS_FUNCTION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class SeBusFunctionCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.SeBusFunction";
	}

	public SeBusFunctionCollection()
	{
		super();
	}

	public SeBusFunctionCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "SeBusFunction:";
	}

	public SeBusFunctionCargo getCargo()
	{
		// Ensures get(0) below has a row; the new empty cargo stays in the collection.
		if (this.size() == 0)
		{
			this.add(new SeBusFunctionCargo());
		}
		return (SeBusFunctionCargo) this.get(0);
	}

	public void setCargo(SeBusFunctionCargo newCargo)
	{
		// Adds when empty and overwrites position 0 otherwise, so the row count grows by at most
		// one.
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
		this.setCargo((SeBusFunctionCargo) cargo);
	}

	public void setResults(SeBusFunctionCargo[] cbArray)
	{
		// Without the clear, earlier rows would stay in front of the new ones.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, SeBusFunctionCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Accepts any object but acts only on a SeBusFunctionCargo array, appending its rows in
		// order.
		if (obj instanceof SeBusFunctionCargo[])
		{
			SeBusFunctionCargo[] cbArray = (SeBusFunctionCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public SeBusFunctionCargo[] getResults()
	{
		SeBusFunctionCargo[] cbArray = new SeBusFunctionCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public SeBusFunctionCargo getResults(int idx)
	{
		return (SeBusFunctionCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Returns an array input as the same instance, a lone cargo as a new one-element array,
		// else null.
		if (obj instanceof SeBusFunctionCargo[])
		{
			return (SeBusFunctionCargo[]) obj;
		}
		else if (obj instanceof SeBusFunctionCargo)
		{
			SeBusFunctionCargo[] cargos = { (SeBusFunctionCargo) obj };
			return cargos;
		}
		return null;
	}
}
