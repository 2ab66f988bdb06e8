/*
 * Keeps an ordered list of CoRequestPosoCargo rows, using the list operations inherited from
 * AbstractCollectionImpl. Bulk rows come in through setResults or setGenericResults and go out as
 * a typed array through getResults, while getCargo and setCargo touch only the first row.
 * getRemoteCargos turns a lone cargo or an array into an array without changing the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CoRequestPosoCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CoRequestPosoCargo rows of CO_REQUEST_POSO. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CoRequestPosoCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CoRequestPoso";
	}

	public CoRequestPosoCollection()
	{
		super();
	}

	public CoRequestPosoCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CoRequestPoso:";
	}

	/**
	 * On an empty list a fresh empty cargo is added before index 0 is read, so a call that only
	 * reads still raises the size from 0 to 1.
	 */
	public CoRequestPosoCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CoRequestPosoCargo());
		}
		return (CoRequestPosoCargo) this.get(0);
	}

	public void setCargo(CoRequestPosoCargo newCargo)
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
		this.setCargo((CoRequestPosoCargo) cargo);
	}

	/**
	 * Clear runs before the copy, so an empty array leaves the list empty, and a null array fails
	 * on length after the old rows are already gone.
	 */
	public void setResults(CoRequestPosoCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CoRequestPosoCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CoRequestPosoCargo[])
		{
			CoRequestPosoCargo[] cbArray = (CoRequestPosoCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CoRequestPosoCargo[] getResults()
	{
		CoRequestPosoCargo[] cbArray = new CoRequestPosoCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CoRequestPosoCargo getResults(int idx)
	{
		return (CoRequestPosoCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A lone cargo comes back wrapped in a one-element array; any other type, null included,
	 * yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CoRequestPosoCargo[])
		{
			return (CoRequestPosoCargo[]) obj;
		}
		else if (obj instanceof CoRequestPosoCargo)
		{
			CoRequestPosoCargo[] cargos = { (CoRequestPosoCargo) obj };
			return cargos;
		}
		return null;
	}
}
