/*
 * Keeps HpeAppHhIndvCargo objects in an inherited collection. Position 0 backs the single-cargo
 * accessors, which add a blank cargo on first read and add or overwrite index 0 on write.
 * setResults replaces all contents with an array, setGenericResults appends one, getResults copies
 * entries out, and getRemoteCargos turns an argument into an array without reading the collection.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.HpeAppHhIndvCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds HpeAppHhIndvCargo rows of HPE_APP_HH_INDV. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class HpeAppHhIndvCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.HpeAppHhIndv";
	}

	public HpeAppHhIndvCollection()
	{
		super();
	}

	public HpeAppHhIndvCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "HpeAppHhIndv:";
	}

	public HpeAppHhIndvCargo getCargo()
	{
		// A blank cargo is added when the collection is empty, so the first call takes the size
		// from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new HpeAppHhIndvCargo());
		}
		return (HpeAppHhIndvCargo) this.get(0);
	}

	public void setCargo(HpeAppHhIndvCargo newCargo)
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
		// A cargo of another type throws ClassCastException here, before anything is stored.
		this.setCargo((HpeAppHhIndvCargo) cargo);
	}

	public void setResults(HpeAppHhIndvCargo[] cbArray)
	{
		// Clearing first: five old entries and a two-element array leave two.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, HpeAppHhIndvCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clear, so entries are appended; null or a non-matching type is skipped.
		if (obj instanceof HpeAppHhIndvCargo[])
		{
			HpeAppHhIndvCargo[] cbArray = (HpeAppHhIndvCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public HpeAppHhIndvCargo[] getResults()
	{
		HpeAppHhIndvCargo[] cbArray = new HpeAppHhIndvCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public HpeAppHhIndvCargo getResults(int idx)
	{
		return (HpeAppHhIndvCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// A single cargo becomes a one-element array, an array passes unchanged, and other input
		// returns null.
		if (obj instanceof HpeAppHhIndvCargo[])
		{
			return (HpeAppHhIndvCargo[]) obj;
		}
		else if (obj instanceof HpeAppHhIndvCargo)
		{
			HpeAppHhIndvCargo[] cargos = { (HpeAppHhIndvCargo) obj };
			return cargos;
		}
		return null;
	}
}
