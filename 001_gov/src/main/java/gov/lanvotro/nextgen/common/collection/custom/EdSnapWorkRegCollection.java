/*
 * Provides a typed list of EdSnapWorkRegCargo. Callers can load it wholesale with setResults or
 * setGenericResults, read it back with getResults, or work with a single record through getCargo
 * and setCargo. The single-record methods operate on the first element of the same list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdSnapWorkRegCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdSnapWorkRegCargo rows of ED_SNAP_WORK_REG. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdSnapWorkRegCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdSnapWorkReg";
	}

	public EdSnapWorkRegCollection()
	{
		super();
	}

	public EdSnapWorkRegCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdSnapWorkReg:";
	}

	public EdSnapWorkRegCargo getCargo()
	{
		// An empty list gets a fresh cargo added here, so reading a record can change the size
		// from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new EdSnapWorkRegCargo());
		}
		return (EdSnapWorkRegCargo) this.get(0);
	}

	public void setCargo(EdSnapWorkRegCargo newCargo)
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
		this.setCargo((EdSnapWorkRegCargo) cargo);
	}

	public void setResults(EdSnapWorkRegCargo[] cbArray)
	{
		// Replaces all contents: 5 held plus an array of 2 leaves exactly those 2.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdSnapWorkRegCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Only an EdSnapWorkRegCargo array is accepted; its entries are appended after what is
		// already held, and nothing is cleared.
		if (obj instanceof EdSnapWorkRegCargo[])
		{
			EdSnapWorkRegCargo[] cbArray = (EdSnapWorkRegCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdSnapWorkRegCargo[] getResults()
	{
		EdSnapWorkRegCargo[] cbArray = new EdSnapWorkRegCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdSnapWorkRegCargo getResults(int idx)
	{
		return (EdSnapWorkRegCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Maps an array to itself, a single cargo to a one-element array, and every other input,
		// null included, to null.
		if (obj instanceof EdSnapWorkRegCargo[])
		{
			return (EdSnapWorkRegCargo[]) obj;
		}
		else if (obj instanceof EdSnapWorkRegCargo)
		{
			EdSnapWorkRegCargo[] cargos = { (EdSnapWorkRegCargo) obj };
			return cargos;
		}
		return null;
	}
}
