/*
 * Stores CoTextCargo rows in the list provided by AbstractCollectionImpl, with typed getters and
 * setters over it. Single-record callers use the first row through getCargo and setCargo, and bulk
 * callers use setResults, setGenericResults and getResults. getRemoteCargos normalizes a cargo or
 * a cargo array into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CoTextCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CoTextCargo rows of CO_TEXT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CoTextCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CoText";
	}

	public CoTextCollection()
	{
		super();
	}

	public CoTextCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CoText:";
	}

	public CoTextCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CoTextCargo());
		}
		return (CoTextCargo) this.get(0);
	}

	/**
	 * Only the first position changes and the rows after it are kept; on an empty list the cargo
	 * is appended. For example, five rows stay five, with index 0 now holding newCargo.
	 */
	public void setCargo(CoTextCargo newCargo)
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
		this.setCargo((CoTextCargo) cargo);
	}

	/**
	 * Rows are copied in array order after clear, so index i of the array becomes index i of the
	 * list. A null array throws on length once the list is already empty.
	 */
	public void setResults(CoTextCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CoTextCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Does not clear first, so repeated calls accumulate rows. Input that is not a CoTextCargo
	 * array is silently skipped.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof CoTextCargo[])
		{
			CoTextCargo[] cbArray = (CoTextCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CoTextCargo[] getResults()
	{
		CoTextCargo[] cbArray = new CoTextCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CoTextCargo getResults(int idx)
	{
		return (CoTextCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CoTextCargo[])
		{
			return (CoTextCargo[]) obj;
		}
		else if (obj instanceof CoTextCargo)
		{
			CoTextCargo[] cargos = { (CoTextCargo) obj };
			return cargos;
		}
		return null;
	}
}
