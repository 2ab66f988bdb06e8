/*
 * Keeps DcIndvAlienSponsorCargo objects in the inherited list and presents them as one record or
 * as a result set. getCargo and setCargo manage the record, with the AbstractCargo forms casting
 * and delegating. setResults replaces rows and setGenericResults appends them, and getResults
 * reads them back. getRemoteCargos gives an array form of its argument and does not store it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcIndvAlienSponsorCargo rows of DC_INDV_ALIEN_SPONSOR. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcIndvAlienSponsorCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcIndvAlienSponsor";
	}

	public DcIndvAlienSponsorCollection()
	{
		super();
	}

	public DcIndvAlienSponsorCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcIndvAlienSponsor:";
	}

	/**
	 * An empty list receives a new blank cargo before position 0 is returned, so this read can add
	 * a row that later appears in getResults.
	 */
	public DcIndvAlienSponsorCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcIndvAlienSponsorCargo());
		}
		return (DcIndvAlienSponsorCargo) this.get(0);
	}

	/**
	 * Adds when empty, otherwise overwrites position 0 only; with two rows held, the second row is
	 * kept and the count stays two.
	 */
	public void setCargo(DcIndvAlienSponsorCargo newCargo)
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
		this.setCargo((DcIndvAlienSponsorCargo) cargo);
	}

	public void setResults(DcIndvAlienSponsorCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcIndvAlienSponsorCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends after any rows already held instead of clearing them; null or any
		// non-DcIndvAlienSponsorCargo-array argument leaves the list unchanged.
		if (obj instanceof DcIndvAlienSponsorCargo[])
		{
			DcIndvAlienSponsorCargo[] cbArray = (DcIndvAlienSponsorCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcIndvAlienSponsorCargo[] getResults()
	{
		DcIndvAlienSponsorCargo[] cbArray = new DcIndvAlienSponsorCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcIndvAlienSponsorCargo getResults(int idx)
	{
		return (DcIndvAlienSponsorCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array is returned as the same reference, a single cargo is wrapped in a one-element
	 * array, and any other input, null included, returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcIndvAlienSponsorCargo[])
		{
			return (DcIndvAlienSponsorCargo[]) obj;
		}
		else if (obj instanceof DcIndvAlienSponsorCargo)
		{
			DcIndvAlienSponsorCargo[] cargos = { (DcIndvAlienSponsorCargo) obj };
			return cargos;
		}
		return null;
	}
}
