/*
 * Wraps AbstractCollectionImpl as a typed list of EdIndvCcadBudgetCargo objects, created with or
 * without a Connection. Element 0 is the working cargo for getCargo and setCargo and for the
 * AbstractCargo methods layered on them, while setResults, setGenericResults and getResults move
 * the whole list in and out as arrays. getRemoteCargos does not use the stored rows; it passes an
 * array through or wraps a single cargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCcadBudgetCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvCcadBudgetCargo rows of ED_INDV_CCAD_BUDGET. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvCcadBudgetCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvCcadBudget";
	}

	public EdIndvCcadBudgetCollection()
	{
		super();
	}

	public EdIndvCcadBudgetCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdIndvCcadBudget:";
	}

	/**
	 * Reading from an empty list first adds a blank cargo, so size goes from 0 to 1 and later
	 * calls return that object.
	 */
	public EdIndvCcadBudgetCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdIndvCcadBudgetCargo());
		}
		return (EdIndvCcadBudgetCargo) this.get(0);
	}

	/**
	 * Size decides between appending and replacing; with 2 rows present only the first is replaced
	 * and size stays 2.
	 */
	public void setCargo(EdIndvCcadBudgetCargo newCargo)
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
	 * Throws ClassCastException when given a cargo of a different class.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((EdIndvCcadBudgetCargo) cargo);
	}

	/**
	 * Removes all rows before copying, so the list afterwards matches the array in order and
	 * length.
	 */
	public void setResults(EdIndvCcadBudgetCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvCcadBudgetCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds to existing rows; a null argument or one that is not an EdIndvCcadBudgetCargo array has
	 * no effect.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdIndvCcadBudgetCargo[])
		{
			EdIndvCcadBudgetCargo[] cbArray = (EdIndvCcadBudgetCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Presized to size() so toArray writes into this array; zero rows produce length 0.
	 */
	public EdIndvCcadBudgetCargo[] getResults()
	{
		EdIndvCcadBudgetCargo[] cbArray = new EdIndvCcadBudgetCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvCcadBudgetCargo getResults(int idx)
	{
		return (EdIndvCcadBudgetCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * The collection's own rows play no part here.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdIndvCcadBudgetCargo[])
		{
			return (EdIndvCcadBudgetCargo[]) obj;
		}
		else if (obj instanceof EdIndvCcadBudgetCargo)
		{
			EdIndvCcadBudgetCargo[] cargos = { (EdIndvCcadBudgetCargo) obj };
			return cargos;
		}
		// Also returned for null, which fails both instanceof tests.
		return null;
	}
}
