/*
 * Presents a list of CiIndvEmpCargo both as a single record at position 0 and as a typed array of
 * results. Single-record methods create or replace that first element, array methods reload or
 * export the whole list, and Object-based methods filter by instanceof.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CiIndvEmpCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CiIndvEmpCargo rows of CI_INDV_EMP. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CiIndvEmpCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CiIndvEmp";
	}

	public CiIndvEmpCollection()
	{
		super();
	}

	public CiIndvEmpCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CiIndvEmp:";
	}

	/**
	 * Adds a default cargo when the list is empty, so the first call grows it from 0 to 1 element.
	 */
	public CiIndvEmpCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CiIndvEmpCargo());
		}
		return (CiIndvEmpCargo) this.get(0);
	}

	public void setCargo(CiIndvEmpCargo newCargo)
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
		this.setCargo((CiIndvEmpCargo) cargo);
	}

	/**
	 * Empties the list before adding the array's elements in order; a null array throws after the
	 * clear has already run.
	 */
	public void setResults(CiIndvEmpCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CiIndvEmpCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Keeps existing entries and appends the new ones, e.g. 3 held plus 2 gives 5; other input is
	 * ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof CiIndvEmpCargo[])
		{
			CiIndvEmpCargo[] cbArray = (CiIndvEmpCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CiIndvEmpCargo[] getResults()
	{
		CiIndvEmpCargo[] cbArray = new CiIndvEmpCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CiIndvEmpCargo getResults(int idx)
	{
		return (CiIndvEmpCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Works only on its argument: arrays return as the same reference, one cargo becomes a
	 * one-element array, the rest gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CiIndvEmpCargo[])
		{
			return (CiIndvEmpCargo[]) obj;
		}
		else if (obj instanceof CiIndvEmpCargo)
		{
			CiIndvEmpCargo[] cargos = { (CiIndvEmpCargo) obj };
			return cargos;
		}
		return null;
	}
}
