/*
 * Holds CaseActionProgramCargo rows in a framework collection usable as a typed result array or as
 * one cargo at position 0, plus a second array, resultsExtend, kept apart from those rows. Row
 * methods go through inherited size, add, get, set, clear and toArray, while resultsExtend is read
 * and written only through its own getter and setter.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CaseActionProgramCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CaseActionProgramCargo rows of CASE_ACTION_PROGRAM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CaseActionProgramCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CaseActionProgram";
	}

	public CaseActionProgramCollection()
	{
		super();
	}

	public CaseActionProgramCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CaseActionProgram:";
	}

	public CaseActionProgramCargo getCargo()
	{
		// On an empty collection a new cargo is inserted first, so the object returned is the one
		// stored and edits to it persist.
		if (this.size() == 0)
		{
			this.add(new CaseActionProgramCargo());
		}
		return (CaseActionProgramCargo) this.get(0);
	}

	public void setCargo(CaseActionProgramCargo newCargo)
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
		this.setCargo((CaseActionProgramCargo) cargo);
	}

	public void setResults(CaseActionProgramCargo[] cbArray)
	{
		// Replaces all rows: clear runs before the loop, so old rows never mix with the new array.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CaseActionProgramCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends to existing rows instead of clearing; non-matching input, null included, leaves
		// the collection unchanged.
		if (obj instanceof CaseActionProgramCargo[])
		{
			CaseActionProgramCargo[] cbArray = (CaseActionProgramCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CaseActionProgramCargo[] getResults()
	{
		CaseActionProgramCargo[] cbArray = new CaseActionProgramCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CaseActionProgramCargo getResults(int idx)
	{
		return (CaseActionProgramCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CaseActionProgramCargo[])
		{
			return (CaseActionProgramCargo[]) obj;
		}
		else if (obj instanceof CaseActionProgramCargo)
		{
			CaseActionProgramCargo[] cargos = { (CaseActionProgramCargo) obj };
			return cargos;
		}
		return null;
	}

	/**
	 * Stored by reference as given and not touched by getResults, getResultsSize or clear, so it
	 * can differ from the rows.
	 */
	private CaseActionProgramCargo[] resultsExtend;

	public CaseActionProgramCargo[] getResultsExtend()
	{
		return resultsExtend;
	}

	public void setResultsExtend(CaseActionProgramCargo[] resultsExtend)
	{
		this.resultsExtend = resultsExtend;
	}
}
