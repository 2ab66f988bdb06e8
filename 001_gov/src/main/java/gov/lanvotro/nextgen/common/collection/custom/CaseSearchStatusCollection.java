/*
 * Keeps CaseSearchStatusCargo rows in a framework collection that can stand in for one cargo at
 * position 0 or deliver all rows as a typed array. Setters either replace the full list, append an
 * untyped array, or overwrite one index, all via inherited list-style calls.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CaseSearchStatusCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CaseSearchStatusCargo rows of CASE_SEARCH_STATUS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CaseSearchStatusCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CaseSearchStatus";
	}

	public CaseSearchStatusCollection()
	{
		super();
	}

	public CaseSearchStatusCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CaseSearchStatus:";
	}

	public CaseSearchStatusCargo getCargo()
	{
		// Makes sure position 0 exists before reading it by adding a fresh cargo to an empty
		// collection.
		if (this.size() == 0)
		{
			this.add(new CaseSearchStatusCargo());
		}
		return (CaseSearchStatusCargo) this.get(0);
	}

	public void setCargo(CaseSearchStatusCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Overwrites position 0 only; a collection of four rows keeps its other three.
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
		this.setCargo((CaseSearchStatusCargo) cargo);
	}

	public void setResults(CaseSearchStatusCargo[] cbArray)
	{
		this.clear();
		// Starts from an empty collection each time, so the result holds exactly the array's
		// cargos in their order.
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CaseSearchStatusCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing; a non-matching argument or null leaves the rows as they are.
		if (obj instanceof CaseSearchStatusCargo[])
		{
			CaseSearchStatusCargo[] cbArray = (CaseSearchStatusCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CaseSearchStatusCargo[] getResults()
	{
		// The freshly sized array is the one returned, not the value toArray hands back.
		CaseSearchStatusCargo[] cbArray = new CaseSearchStatusCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CaseSearchStatusCargo getResults(int idx)
	{
		return (CaseSearchStatusCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CaseSearchStatusCargo[])
		{
			return (CaseSearchStatusCargo[]) obj;
		}
		else if (obj instanceof CaseSearchStatusCargo)
		{
			CaseSearchStatusCargo[] cargos = { (CaseSearchStatusCargo) obj };
			return cargos;
		}
		return null;
	}
}
