/*
 * Wraps the inherited collection so it holds DcEducationExpenseCargo objects and returns them
 * through typed casts. getCargo and setCargo treat position 0 as a single record, and getCargo
 * fills it with a blank cargo when the collection is empty. setResults replaces the contents,
 * setGenericResults appends to them, and getResults copies them out into a new typed array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcEducationExpenseCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcEducationExpenseCargo rows of DC_EDUCATION_EXPENSE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcEducationExpenseCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcEducationExpense";
	}

	public DcEducationExpenseCollection()
	{
		super();
	}

	public DcEducationExpenseCollection(Connection con)
	{
		super(con);
	}

	/**
	 * Only the fixed label is returned; neither the element count nor any contents appear in the
	 * text.
	 */
	@Override
	public String toString()
	{
		return "DcEducationExpense:";
	}

	public DcEducationExpenseCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcEducationExpenseCargo());
		}
		return (DcEducationExpenseCargo) this.get(0);
	}

	/**
	 * Appends when the collection is empty; otherwise overwrites position 0 and leaves the other
	 * elements as they are.
	 */
	public void setCargo(DcEducationExpenseCargo newCargo)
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
		this.setCargo((DcEducationExpenseCargo) cargo);
	}

	/**
	 * Clearing first makes the array the complete new contents: three elements in means exactly
	 * three stored.
	 */
	public void setResults(DcEducationExpenseCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcEducationExpenseCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Does not clear, so the elements are added after any already stored. An argument of another
	 * type leaves the collection unchanged.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcEducationExpenseCargo[])
		{
			DcEducationExpenseCargo[] cbArray = (DcEducationExpenseCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcEducationExpenseCargo[] getResults()
	{
		DcEducationExpenseCargo[] cbArray = new DcEducationExpenseCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcEducationExpenseCargo getResults(int idx)
	{
		return (DcEducationExpenseCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Reshapes its argument without touching the collection. An array is returned as the same
	 * reference, a single cargo is wrapped in a one-element array, and anything else yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcEducationExpenseCargo[])
		{
			return (DcEducationExpenseCargo[]) obj;
		}
		else if (obj instanceof DcEducationExpenseCargo)
		{
			DcEducationExpenseCargo[] cargos = { (DcEducationExpenseCargo) obj };
			return cargos;
		}
		return null;
	}
}
