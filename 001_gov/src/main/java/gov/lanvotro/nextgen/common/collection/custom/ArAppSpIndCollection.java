/*
 * Stores ArAppSpIndCargo objects in list order, reached as one cargo at position 0 through
 * getCargo and setCargo or as arrays through the results methods. Call order matters: on an empty
 * collection, getCargo followed by setGenericResults with two cargos gives three elements, with a
 * blank one first.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppSpIndCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ArAppSpIndCargo rows of AR_APP_SP_IND. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ArAppSpIndCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ArAppSpInd";
	}

	public ArAppSpIndCollection()
	{
		super();
	}

	public ArAppSpIndCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ArAppSpInd:";
	}

	public ArAppSpIndCargo getCargo()
	{
		// A read on an empty collection adds a blank cargo, so the size becomes 1.
		if (this.size() == 0)
		{
			this.add(new ArAppSpIndCargo());
		}
		return (ArAppSpIndCargo) this.get(0);
	}

	public void setCargo(ArAppSpIndCargo newCargo)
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
		// Passing a cargo of another type throws ClassCastException here.
		this.setCargo((ArAppSpIndCargo) cargo);
	}

	public void setResults(ArAppSpIndCargo[] cbArray)
	{
		// Clears first, so the collection ends up holding exactly the given array's elements;
		// setGenericResults keeps what was already there.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ArAppSpIndCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// A null or a differently typed argument fails this test and nothing is added.
		if (obj instanceof ArAppSpIndCargo[])
		{
			ArAppSpIndCargo[] cbArray = (ArAppSpIndCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public ArAppSpIndCargo[] getResults()
	{
		ArAppSpIndCargo[] cbArray = new ArAppSpIndCargo[this.size()];
		// Relies on toArray filling cbArray, which is sized to size(); only cbArray is returned.
		this.toArray(cbArray);
		return cbArray;
	}

	public ArAppSpIndCargo getResults(int idx)
	{
		return (ArAppSpIndCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Leaves the collection untouched: an array is returned as it is, a single cargo becomes a
		// one-element array, and any other input yields null.
		if (obj instanceof ArAppSpIndCargo[])
		{
			return (ArAppSpIndCargo[]) obj;
		}
		else if (obj instanceof ArAppSpIndCargo)
		{
			ArAppSpIndCargo[] cargos = { (ArAppSpIndCargo) obj };
			return cargos;
		}
		return null;
	}
}
