/*
 * Holds ArDcSpIndCargo objects in list order, reached as one cargo at position 0 or as arrays
 * through the results methods. Call order matters: on an empty collection, getCargo followed by
 * setGenericResults with two cargos leaves three elements, with a blank cargo first.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ArDcSpIndCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ArDcSpIndCargo rows of AR_DC_SP_IND. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ArDcSpIndCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ArDcSpInd";
	}

	public ArDcSpIndCollection()
	{
		super();
	}

	public ArDcSpIndCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ArDcSpInd:";
	}

	public ArDcSpIndCargo getCargo()
	{
		// Reading an empty collection adds a blank cargo, so the size goes from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new ArDcSpIndCargo());
		}
		return (ArDcSpIndCargo) this.get(0);
	}

	public void setCargo(ArDcSpIndCargo newCargo)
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
		// A cargo of another type makes this cast throw ClassCastException.
		this.setCargo((ArDcSpIndCargo) cargo);
	}

	public void setResults(ArDcSpIndCargo[] cbArray)
	{
		// Clearing first makes this a full replace; setGenericResults appends instead.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ArDcSpIndCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Null and other types are ignored without error.
		if (obj instanceof ArDcSpIndCargo[])
		{
			ArDcSpIndCargo[] cbArray = (ArDcSpIndCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public ArDcSpIndCargo[] getResults()
	{
		ArDcSpIndCargo[] cbArray = new ArDcSpIndCargo[this.size()];
		// Relies on toArray filling cbArray, which is sized to size(); cbArray itself is returned.
		this.toArray(cbArray);
		return cbArray;
	}

	public ArDcSpIndCargo getResults(int idx)
	{
		return (ArDcSpIndCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Does not use the collection: an array is returned unchanged, a single cargo becomes a
		// one-element array, and anything else is null.
		if (obj instanceof ArDcSpIndCargo[])
		{
			return (ArDcSpIndCargo[]) obj;
		}
		else if (obj instanceof ArDcSpIndCargo)
		{
			ArDcSpIndCargo[] cargos = { (ArDcSpIndCargo) obj };
			return cargos;
		}
		return null;
	}
}
