/*
 * Typed access over the inherited list of RpExtBiRecoupCargo rows. setResults replaces the
 * contents from an array, setGenericResults appends from an untyped object, and getResults copies
 * the rows back into a new array. The abstract-cargo methods route through getCargo and setCargo,
 * so framework callers get the same first-row handling as typed callers.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtBiRecoupCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpExtBiRecoupCargo rows of RP_EXT_BI_RECOUP. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpExtBiRecoupCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpExtBiRecoup";
	}

	public RpExtBiRecoupCollection()
	{
		super();
	}

	public RpExtBiRecoupCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpExtBiRecoup:";
	}

	public RpExtBiRecoupCargo getCargo()
	{
		// An empty collection gets a default cargo added first, so size goes from 0 to 1 before
		// position 0 is read.
		if (this.size() == 0)
		{
			this.add(new RpExtBiRecoupCargo());
		}
		return (RpExtBiRecoupCargo) this.get(0);
	}

	/**
	 * Only slot 0 changes: with three rows the first is replaced and size stays 3.
	 */
	public void setCargo(RpExtBiRecoupCargo newCargo)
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
		this.setCargo((RpExtBiRecoupCargo) cargo);
	}

	public void setResults(RpExtBiRecoupCargo[] cbArray)
	{
		// Clearing first makes the contents match the array, in array order; a null array throws
		// at cbArray.length after the clear has run.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpExtBiRecoupCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing, so two rows plus a three-element array give five; any other
	 * argument, null included, is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof RpExtBiRecoupCargo[])
		{
			RpExtBiRecoupCargo[] cbArray = (RpExtBiRecoupCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpExtBiRecoupCargo[] getResults()
	{
		RpExtBiRecoupCargo[] cbArray = new RpExtBiRecoupCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpExtBiRecoupCargo getResults(int idx)
	{
		return (RpExtBiRecoupCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves the collection alone: an array comes back as the same reference, one cargo is wrapped
	 * in a one-element array, and anything else gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpExtBiRecoupCargo[])
		{
			return (RpExtBiRecoupCargo[]) obj;
		}
		else if (obj instanceof RpExtBiRecoupCargo)
		{
			RpExtBiRecoupCargo[] cargos = { (RpExtBiRecoupCargo) obj };
			return cargos;
		}
		return null;
	}
}
