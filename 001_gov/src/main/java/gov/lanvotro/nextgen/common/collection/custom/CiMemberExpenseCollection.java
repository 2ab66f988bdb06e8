/*
 * Puts CiMemberExpenseCargo objects in the inherited list and exposes them as one working record
 * at position 0 and as a typed array for full result sets. Position-0 calls create or overwrite
 * the first element, typed array calls reload or export, and Object calls act only after an
 * instanceof match.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CiMemberExpenseCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CiMemberExpenseCargo rows of CI_MEMBER_EXPENSE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CiMemberExpenseCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CiMemberExpense";
	}

	public CiMemberExpenseCollection()
	{
		super();
	}

	public CiMemberExpenseCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CiMemberExpense:";
	}

	/**
	 * Adds a default cargo before the read when nothing is held, so the size moves from 0 to 1.
	 */
	public CiMemberExpenseCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CiMemberExpenseCargo());
		}
		return (CiMemberExpenseCargo) this.get(0);
	}

	public void setCargo(CiMemberExpenseCargo newCargo)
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

	/**
	 * Any cargo of another subclass fails here with ClassCastException before setCargo runs.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((CiMemberExpenseCargo) cargo);
	}

	public void setResults(CiMemberExpenseCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CiMemberExpenseCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds to existing entries instead of replacing them, e.g. 2 held plus 2 gives 4; other input
	 * is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof CiMemberExpenseCargo[])
		{
			CiMemberExpenseCargo[] cbArray = (CiMemberExpenseCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CiMemberExpenseCargo[] getResults()
	{
		CiMemberExpenseCargo[] cbArray = new CiMemberExpenseCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CiMemberExpenseCargo getResults(int idx)
	{
		return (CiMemberExpenseCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not read or change the list; it only converts its argument, returning null when that is
	 * neither a cargo nor a cargo array.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CiMemberExpenseCargo[])
		{
			return (CiMemberExpenseCargo[]) obj;
		}
		else if (obj instanceof CiMemberExpenseCargo)
		{
			CiMemberExpenseCargo[] cargos = { (CiMemberExpenseCargo) obj };
			return cargos;
		}
		return null;
	}
}
