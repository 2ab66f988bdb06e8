/*
 * Stores CoExpenseOwnerCargo objects in the inherited list, which acts both as one front record
 * and as a row set. The single-record methods read, create or replace index 0, the setResults
 * methods overwrite rows, setGenericResults appends them and getResults copies them into a new
 * array. getRemoteCargos never touches the list; it only converts what it is given into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CoExpenseOwnerCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CoExpenseOwnerCargo rows of CO_EXPENSE_OWNER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CoExpenseOwnerCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CoExpenseOwner";
	}

	public CoExpenseOwnerCollection()
	{
		super();
	}

	public CoExpenseOwnerCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CoExpenseOwner:";
	}

	/**
	 * Creates the record on first use: an empty list gets a blank cargo appended, then index 0 is
	 * returned.
	 */
	public CoExpenseOwnerCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CoExpenseOwnerCargo());
		}
		return (CoExpenseOwnerCargo) this.get(0);
	}

	public void setCargo(CoExpenseOwnerCargo newCargo)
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
		// A cargo of another subtype fails the cast with ClassCastException before setCargo runs,
		// while null passes through to it.
		this.setCargo((CoExpenseOwnerCargo) cargo);
	}

	public void setResults(CoExpenseOwnerCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CoExpenseOwnerCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CoExpenseOwnerCargo[])
		{
			CoExpenseOwnerCargo[] cbArray = (CoExpenseOwnerCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CoExpenseOwnerCargo[] getResults()
	{
		CoExpenseOwnerCargo[] cbArray = new CoExpenseOwnerCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CoExpenseOwnerCargo getResults(int idx)
	{
		return (CoExpenseOwnerCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A matching array is returned unchanged, a single cargo is returned as a one-element array,
	 * and null or anything else returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CoExpenseOwnerCargo[])
		{
			return (CoExpenseOwnerCargo[]) obj;
		}
		else if (obj instanceof CoExpenseOwnerCargo)
		{
			CoExpenseOwnerCargo[] cargos = { (CoExpenseOwnerCargo) obj };
			return cargos;
		}
		return null;
	}
}
