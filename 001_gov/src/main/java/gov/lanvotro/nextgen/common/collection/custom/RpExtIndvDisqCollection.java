/*
 * Typed access over the inherited list of RpExtIndvDisqCargo rows. setResults replaces the
 * contents from an array, setGenericResults appends from an untyped object, and getResults returns
 * them as a new array. The abstract-cargo pair casts and forwards to getCargo and setCargo, so
 * both paths use the same first row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtIndvDisqCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpExtIndvDisqCargo rows of RP_EXT_INDV_DISQ. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpExtIndvDisqCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpExtIndvDisq";
	}

	public RpExtIndvDisqCollection()
	{
		super();
	}

	public RpExtIndvDisqCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpExtIndvDisq:";
	}

	public RpExtIndvDisqCargo getCargo()
	{
		// When empty, a default cargo is added first, so size goes from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new RpExtIndvDisqCargo());
		}
		return (RpExtIndvDisqCargo) this.get(0);
	}

	/**
	 * With two rows this replaces the first and keeps size 2; only an empty collection grows.
	 */
	public void setCargo(RpExtIndvDisqCargo newCargo)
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
		// Because it calls getCargo, reading here can add a row.
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((RpExtIndvDisqCargo) cargo);
	}

	public void setResults(RpExtIndvDisqCargo[] cbArray)
	{
		// The clear runs before the loop, so a null array throws after the old rows are gone.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpExtIndvDisqCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing: two rows plus three give five; any other input is skipped.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof RpExtIndvDisqCargo[])
		{
			RpExtIndvDisqCargo[] cbArray = (RpExtIndvDisqCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpExtIndvDisqCargo[] getResults()
	{
		// Built at the current size, so an empty collection gives a zero-length array.
		RpExtIndvDisqCargo[] cbArray = new RpExtIndvDisqCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpExtIndvDisqCargo getResults(int idx)
	{
		return (RpExtIndvDisqCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Converts only its argument: an array is returned as is, a single cargo is wrapped, and other
	 * input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpExtIndvDisqCargo[])
		{
			return (RpExtIndvDisqCargo[]) obj;
		}
		else if (obj instanceof RpExtIndvDisqCargo)
		{
			RpExtIndvDisqCargo[] cargos = { (RpExtIndvDisqCargo) obj };
			return cargos;
		}
		return null;
	}
}
