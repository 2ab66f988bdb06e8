/*
 * Gives AbstractCollectionImpl's list a SsBrgConflictStatusCargo type and two ways in. The
 * single-record way (getCargo, setCargo and their AbstractCargo delegates) reads and writes
 * position 0. The result-set way (setResults, setGenericResults, getResults) covers the whole
 * list. Both share the list, so a blank cargo made by getCargo is counted by getResultsSize.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.SsBrgConflictStatusCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds SsBrgConflictStatusCargo rows of SS_BRG_CONFLICT_STATUS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class SsBrgConflictStatusCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.SsBrgConflictStatus";
	}

	public SsBrgConflictStatusCollection()
	{
		super();
	}

	public SsBrgConflictStatusCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "SsBrgConflictStatus:";
	}

	public SsBrgConflictStatusCargo getCargo()
	{
		// An empty list first receives a blank cargo, so callers always get a stored, editable
		// object.
		if (this.size() == 0)
		{
			this.add(new SsBrgConflictStatusCargo());
		}
		return (SsBrgConflictStatusCargo) this.get(0);
	}

	public void setCargo(SsBrgConflictStatusCargo newCargo)
	{
		// Adds when empty, otherwise overwrites only the first entry and keeps the rest.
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
		this.setCargo((SsBrgConflictStatusCargo) cargo);
	}

	public void setResults(SsBrgConflictStatusCargo[] cbArray)
	{
		// Drops existing entries before copying, so the list ends equal to the array in order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, SsBrgConflictStatusCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends to current entries; 2 stored plus a 2-element array gives 4, and a mistyped or
		// null argument changes nothing.
		if (obj instanceof SsBrgConflictStatusCargo[])
		{
			SsBrgConflictStatusCargo[] cbArray = (SsBrgConflictStatusCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public SsBrgConflictStatusCargo[] getResults()
	{
		SsBrgConflictStatusCargo[] cbArray = new SsBrgConflictStatusCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public SsBrgConflictStatusCargo getResults(int idx)
	{
		return (SsBrgConflictStatusCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Reads no list state: passes an array through, wraps a single cargo into a one-element
		// array, and returns null otherwise.
		if (obj instanceof SsBrgConflictStatusCargo[])
		{
			return (SsBrgConflictStatusCargo[]) obj;
		}
		else if (obj instanceof SsBrgConflictStatusCargo)
		{
			SsBrgConflictStatusCargo[] cargos = { (SsBrgConflictStatusCargo) obj };
			return cargos;
		}
		return null;
	}
}
