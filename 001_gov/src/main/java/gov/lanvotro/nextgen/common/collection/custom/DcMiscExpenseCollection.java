/*
 * Keeps DcMiscExpenseCargo objects in the inherited list and exposes them through typed
 * single-record and array methods. getCargo and setCargo cover position 0, creating or replacing
 * it as needed. The array setters decide whether existing rows survive: setResults clears them and
 * setGenericResults keeps them. getResults returns a snapshot array of the rows.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcMiscExpenseCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcMiscExpenseCargo rows of DC_MISC_EXPENSE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcMiscExpenseCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * The returned key is a fixed string and not this class's qualified name, which carries a
	 * Collection suffix.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcMiscExpense";
	}

	public DcMiscExpenseCollection()
	{
		super();
	}

	public DcMiscExpenseCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcMiscExpense:";
	}

	public DcMiscExpenseCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcMiscExpenseCargo());
		}
		return (DcMiscExpenseCargo) this.get(0);
	}

	public void setCargo(DcMiscExpenseCargo newCargo)
	{
		// Adding when empty avoids setting an index that does not exist. Otherwise the first of,
		// say, 4 rows is replaced and the size stays 4.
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
		this.setCargo((DcMiscExpenseCargo) cargo);
	}

	public void setResults(DcMiscExpenseCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcMiscExpenseCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcMiscExpenseCargo[])
		{
			DcMiscExpenseCargo[] cbArray = (DcMiscExpenseCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcMiscExpenseCargo[] getResults()
	{
		DcMiscExpenseCargo[] cbArray = new DcMiscExpenseCargo[this.size()];
		// The array handed to toArray is the one returned, which works because it has exactly
		// size() slots. An empty collection gives length 0.
		this.toArray(cbArray);
		return cbArray;
	}

	public DcMiscExpenseCargo getResults(int idx)
	{
		return (DcMiscExpenseCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcMiscExpenseCargo[])
		{
			return (DcMiscExpenseCargo[]) obj;
		}
		else if (obj instanceof DcMiscExpenseCargo)
		{
			DcMiscExpenseCargo[] cargos = { (DcMiscExpenseCargo) obj };
			return cargos;
		}
		return null;
	}
}
