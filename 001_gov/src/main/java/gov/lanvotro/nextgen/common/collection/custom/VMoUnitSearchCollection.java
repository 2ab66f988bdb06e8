/*
 * Keeps rows of one cargo type in the inherited collection and turns them into and out of typed
 * arrays. The setResults and setGenericResults loaders fill it, and getResults reads it back.
 * getCargo and setCargo act on the first row as the current record.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VMoUnitSearchCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VMoUnitSearchCargo rows of V_MO_UNIT_SEARCH. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VMoUnitSearchCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VMoUnitSearch";
	}

	public VMoUnitSearchCollection()
	{
		super();
	}

	public VMoUnitSearchCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VMoUnitSearch:";
	}

	/**
	 * A blank cargo is stored when there are no rows, so repeated calls hand back one shared
	 * instance.
	 */
	public VMoUnitSearchCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VMoUnitSearchCargo());
		}
		return (VMoUnitSearchCargo) this.get(0);
	}

	/**
	 * If there are no rows, the cargo is added. Otherwise it overwrites position 0 and leaves rows
	 * 1 and up in place.
	 */
	public void setCargo(VMoUnitSearchCargo newCargo)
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
		this.setCargo((VMoUnitSearchCargo) cargo);
	}

	/**
	 * Replaces all content. Because clear comes first, a null array empties the collection before
	 * the NullPointerException.
	 */
	public void setResults(VMoUnitSearchCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VMoUnitSearchCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults, this adds after the current rows. A null or wrongly typed argument is
	 * ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VMoUnitSearchCargo[])
		{
			VMoUnitSearchCargo[] cbArray = (VMoUnitSearchCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VMoUnitSearchCargo[] getResults()
	{
		VMoUnitSearchCargo[] cbArray = new VMoUnitSearchCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VMoUnitSearchCargo getResults(int idx)
	{
		return (VMoUnitSearchCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A typed array passes through unchanged, and one cargo becomes an array of length 1. Any
	 * other input, null included, gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VMoUnitSearchCargo[])
		{
			return (VMoUnitSearchCargo[]) obj;
		}
		else if (obj instanceof VMoUnitSearchCargo)
		{
			VMoUnitSearchCargo[] cargos = { (VMoUnitSearchCargo) obj };
			return cargos;
		}
		return null;
	}
}
