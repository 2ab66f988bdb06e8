/*
 * Holds AlIndvOosTanfTmLimitCargo objects and lets the framework address them as a single cargo or
 * as an ordered result set. getCargo, setCargo and the AbstractCargo pair all work on the first
 * entry only. setResults, setGenericResults and getResults move the full sequence through arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvOosTanfTmLimitCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds AlIndvOosTanfTmLimitCargo rows of AL_INDV_OOS_TANF_TM_LIMIT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class AlIndvOosTanfTmLimitCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.AlIndvOosTanfTmLimit";
	}

	public AlIndvOosTanfTmLimitCollection()
	{
		super();
	}

	public AlIndvOosTanfTmLimitCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "AlIndvOosTanfTmLimit:";
	}

	/**
	 * Calling this on an empty collection changes it, because a new default cargo is added at
	 * index 0 before it is returned.
	 */
	public AlIndvOosTanfTmLimitCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new AlIndvOosTanfTmLimitCargo());
		}
		return (AlIndvOosTanfTmLimitCargo) this.get(0);
	}

	/**
	 * Adds when empty and overwrites index 0 otherwise, so size is 1 or unchanged afterwards and
	 * never shrinks.
	 */
	public void setCargo(AlIndvOosTanfTmLimitCargo newCargo)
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
		this.setCargo((AlIndvOosTanfTmLimitCargo) cargo);
	}

	/**
	 * Replaces the whole contents: four old entries and a two-element array leave exactly those
	 * two, in array order.
	 */
	public void setResults(AlIndvOosTanfTmLimitCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, AlIndvOosTanfTmLimitCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Existing entries stay in place and the array's elements are appended after them. Any other
	 * argument type is silently ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof AlIndvOosTanfTmLimitCargo[])
		{
			AlIndvOosTanfTmLimitCargo[] cbArray = (AlIndvOosTanfTmLimitCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public AlIndvOosTanfTmLimitCargo[] getResults()
	{
		AlIndvOosTanfTmLimitCargo[] cbArray = new AlIndvOosTanfTmLimitCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public AlIndvOosTanfTmLimitCargo getResults(int idx)
	{
		return (AlIndvOosTanfTmLimitCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A caller that always wants an array can pass either form here. A null result means obj was
	 * neither this cargo type nor an array of it.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof AlIndvOosTanfTmLimitCargo[])
		{
			return (AlIndvOosTanfTmLimitCargo[]) obj;
		}
		else if (obj instanceof AlIndvOosTanfTmLimitCargo)
		{
			AlIndvOosTanfTmLimitCargo[] cargos = { (AlIndvOosTanfTmLimitCargo) obj };
			return cargos;
		}
		return null;
	}
}
