/*
 * Wraps CiChildCareExpenseCargo objects so one list can serve both as a single editable record at
 * position 0 and as an array of results. getCargo and setCargo keep that first slot filled,
 * setResults and getResults exchange whole arrays, and the Object-based pair checks runtime types
 * before acting.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CiChildCareExpenseCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CiChildCareExpenseCargo rows of CI_CHILD_CARE_EXPENSE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CiChildCareExpenseCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CiChildCareExpense";
	}

	public CiChildCareExpenseCollection()
	{
		super();
	}

	public CiChildCareExpenseCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CiChildCareExpense:";
	}

	/**
	 * On an empty list a new default cargo is stored first, so this getter can raise the size from
	 * 0 to 1.
	 */
	public CiChildCareExpenseCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CiChildCareExpenseCargo());
		}
		return (CiChildCareExpenseCargo) this.get(0);
	}

	/**
	 * Position 0 is added when missing and overwritten otherwise; any later elements keep their
	 * places.
	 */
	public void setCargo(CiChildCareExpenseCargo newCargo)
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
		this.setCargo((CiChildCareExpenseCargo) cargo);
	}

	/**
	 * Clearing comes before the copy, so with 5 held and an array of 2 the result holds exactly
	 * those 2.
	 */
	public void setResults(CiChildCareExpenseCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CiChildCareExpenseCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends rather than clears, and does nothing when given a single cargo, null or any other
	 * type.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof CiChildCareExpenseCargo[])
		{
			CiChildCareExpenseCargo[] cbArray = (CiChildCareExpenseCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CiChildCareExpenseCargo[] getResults()
	{
		CiChildCareExpenseCargo[] cbArray = new CiChildCareExpenseCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CiChildCareExpenseCargo getResults(int idx)
	{
		return (CiChildCareExpenseCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CiChildCareExpenseCargo[])
		{
			return (CiChildCareExpenseCargo[]) obj;
		}
		else if (obj instanceof CiChildCareExpenseCargo)
		{
			CiChildCareExpenseCargo[] cargos = { (CiChildCareExpenseCargo) obj };
			return cargos;
		}
		return null;
	}
}
