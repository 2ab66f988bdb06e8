/*
 * Holds AgCaseCargo objects in order on the framework collection base. Slot zero serves
 * single-cargo callers, and the setResults and getResults overloads move whole batches. The
 * Object-typed methods act only on matching cargo types.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.AgCaseCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds AgCaseCargo rows of AG_CASE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class AgCaseCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.AgCase";
	}

	public AgCaseCollection()
	{
		super();
	}

	public AgCaseCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "AgCase:";
	}

	public AgCaseCargo getCargo()
	{
		// Reading an empty collection inserts a blank cargo first, raising getResultsSize from 0
		// to 1.
		if (this.size() == 0)
		{
			this.add(new AgCaseCargo());
		}
		return (AgCaseCargo) this.get(0);
	}

	public void setCargo(AgCaseCargo newCargo)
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
		this.setCargo((AgCaseCargo) cargo);
	}

	public void setResults(AgCaseCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Overwrites one position in place; unlike the array overload it does not clear the other
	 * rows.
	 */
	public void setResults(int idx, AgCaseCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// instanceof is false for null and for a lone AgCaseCargo, so both leave the collection
		// unchanged; a matching array is appended after the existing rows.
		if (obj instanceof AgCaseCargo[])
		{
			AgCaseCargo[] cbArray = (AgCaseCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public AgCaseCargo[] getResults()
	{
		AgCaseCargo[] cbArray = new AgCaseCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public AgCaseCargo getResults(int idx)
	{
		return (AgCaseCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Returns a matching array as is, wraps a single cargo into a length-1 array, and returns
		// null otherwise.
		if (obj instanceof AgCaseCargo[])
		{
			return (AgCaseCargo[]) obj;
		}
		else if (obj instanceof AgCaseCargo)
		{
			AgCaseCargo[] cargos = { (AgCaseCargo) obj };
			return cargos;
		}
		return null;
	}
}
