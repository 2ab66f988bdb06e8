/*
 * Gives a list of CiMedicalExpenseCargo two faces: a single record at position 0, created on first
 * access, and a typed array for result sets. Array setters either replace everything or append,
 * and getRemoteCargos normalises loose input to an array while leaving the list untouched.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CiMedicalExpenseCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CiMedicalExpenseCargo rows of CI_MEDICAL_EXPENSE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CiMedicalExpenseCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CiMedicalExpense";
	}

	public CiMedicalExpenseCollection()
	{
		super();
	}

	public CiMedicalExpenseCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CiMedicalExpense:";
	}

	/**
	 * Storing a default cargo on an empty list lets this getter succeed at size 0, at the cost of
	 * adding an element.
	 */
	public CiMedicalExpenseCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CiMedicalExpenseCargo());
		}
		return (CiMedicalExpenseCargo) this.get(0);
	}

	/**
	 * Adds the first element or overwrites position 0; later elements stay where they are.
	 */
	public void setCargo(CiMedicalExpenseCargo newCargo)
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
		this.setCargo((CiMedicalExpenseCargo) cargo);
	}

	/**
	 * Replaces the contents in array order after clearing, so a zero-length array leaves the list
	 * empty.
	 */
	public void setResults(CiMedicalExpenseCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CiMedicalExpenseCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CiMedicalExpenseCargo[])
		{
			CiMedicalExpenseCargo[] cbArray = (CiMedicalExpenseCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Sized to size() so toArray fills this array in place; an empty list gives length 0.
	 */
	public CiMedicalExpenseCargo[] getResults()
	{
		CiMedicalExpenseCargo[] cbArray = new CiMedicalExpenseCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CiMedicalExpenseCargo getResults(int idx)
	{
		return (CiMedicalExpenseCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array returns as the same reference, one cargo is wrapped in a new one-element array, and
	 * other input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CiMedicalExpenseCargo[])
		{
			return (CiMedicalExpenseCargo[]) obj;
		}
		else if (obj instanceof CiMedicalExpenseCargo)
		{
			CiMedicalExpenseCargo[] cargos = { (CiMedicalExpenseCargo) obj };
			return cargos;
		}
		return null;
	}
}
