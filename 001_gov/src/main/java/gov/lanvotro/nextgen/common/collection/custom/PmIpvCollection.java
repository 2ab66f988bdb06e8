/*
 * Keeps PmIpvCargo objects in list order and offers two views of them: one cargo held at position
 * 0, and a whole result set loaded from or copied out to a typed array. getRemoteCargos only
 * reshapes its argument and never reads or changes the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmIpvCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmIpvCargo rows of PM_IPV. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmIpvCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.PmIpv";
	}

	public PmIpvCollection()
	{
		super();
	}

	public PmIpvCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PmIpv:";
	}

	/**
	 * When the list is empty, a blank cargo is added first so that get(0) has an element, and
	 * edits to the returned object land in element 0.
	 */
	public PmIpvCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmIpvCargo());
		}
		return (PmIpvCargo) this.get(0);
	}

	public void setCargo(PmIpvCargo newCargo)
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
		this.setCargo((PmIpvCargo) cargo);
	}

	public void setResults(PmIpvCargo[] cbArray)
	{
		// Clearing first makes this a full replacement, whereas setGenericResults appends to
		// whatever is already held.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, PmIpvCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Any other argument, including null or a single cargo, is ignored and the list stays
		// unchanged.
		if (obj instanceof PmIpvCargo[])
		{
			PmIpvCargo[] cbArray = (PmIpvCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public PmIpvCargo[] getResults()
	{
		// The array is sized to size() so toArray fills it in place; an empty list yields a
		// zero-length array, not null.
		PmIpvCargo[] cbArray = new PmIpvCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PmIpvCargo getResults(int idx)
	{
		return (PmIpvCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmIpvCargo[])
		{
			return (PmIpvCargo[]) obj;
		}
		else if (obj instanceof PmIpvCargo)
		{
			PmIpvCargo[] cargos = { (PmIpvCargo) obj };
			return cargos;
		}
		// Reached for null and for any object that is neither this cargo type nor an array of it.
		return null;
	}
}
