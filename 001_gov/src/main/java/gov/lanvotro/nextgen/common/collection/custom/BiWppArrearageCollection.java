/*
 * Keeps BiWppArrearageCargo objects so callers can use them as one record or as a list of results.
 * The getCargo and setCargo pair handles the single record, and the generic AbstractCargo
 * accessors route into it. The setResults, setGenericResults and getResults methods handle bulk
 * access. getRemoteCargos turns an argument into a BiWppArrearageCargo array without using the
 * stored entries.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiWppArrearageCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiWppArrearageCargo rows of BI_WPP_ARREARAGE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiWppArrearageCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiWppArrearage";
	}

	public BiWppArrearageCollection()
	{
		super();
	}

	public BiWppArrearageCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiWppArrearage:";
	}

	public BiWppArrearageCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BiWppArrearageCargo());
		}
		return (BiWppArrearageCargo) this.get(0);
	}

	public void setCargo(BiWppArrearageCargo newCargo)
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
		// A cargo of another subtype makes this cast throw ClassCastException before setCargo
		// runs; null passes through the cast unchanged.
		this.setCargo((BiWppArrearageCargo) cargo);
	}

	public void setResults(BiWppArrearageCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiWppArrearageCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof BiWppArrearageCargo[])
		{
			BiWppArrearageCargo[] cbArray = (BiWppArrearageCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiWppArrearageCargo[] getResults()
	{
		// The array is presized to the current count so the inherited toArray fills it in place.
		// Because toArray's return value is ignored, this array is what the caller gets, with
		// length 0 when nothing is held.
		BiWppArrearageCargo[] cbArray = new BiWppArrearageCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiWppArrearageCargo getResults(int idx)
	{
		return (BiWppArrearageCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiWppArrearageCargo[])
		{
			return (BiWppArrearageCargo[]) obj;
		}
		else if (obj instanceof BiWppArrearageCargo)
		{
			BiWppArrearageCargo[] cargos = { (BiWppArrearageCargo) obj };
			return cargos;
		}
		return null;
	}
}
