/*
 * Holds DcPhnDetailsCargo objects in a single list shared by record-level and batch-level methods.
 * getCargo and setCargo, and their AbstractCargo forms, act on position 0 only. setResults
 * replaces the list, setGenericResults appends to it and getResults copies it into an array.
 * getRemoteCargos converts its argument without touching the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcPhnDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcPhnDetailsCargo rows of DC_PHN_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcPhnDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcPhnDetails";
	}

	public DcPhnDetailsCollection()
	{
		super();
	}

	/**
	 * The connection goes only to the superclass; nothing here reads it.
	 */
	public DcPhnDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcPhnDetails:";
	}

	public DcPhnDetailsCargo getCargo()
	{
		// On an empty list a blank cargo is added first, so a read can raise the size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new DcPhnDetailsCargo());
		}
		return (DcPhnDetailsCargo) this.get(0);
	}

	public void setCargo(DcPhnDetailsCargo newCargo)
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
		this.setCargo((DcPhnDetailsCargo) cargo);
	}

	public void setResults(DcPhnDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcPhnDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Two held rows plus an array of three leave five, because nothing is cleared; other argument
	 * types, null included, are ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcPhnDetailsCargo[])
		{
			DcPhnDetailsCargo[] cbArray = (DcPhnDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcPhnDetailsCargo[] getResults()
	{
		DcPhnDetailsCargo[] cbArray = new DcPhnDetailsCargo[this.size()];
		// Relies on toArray filling the given array, whose length equals size(), because the
		// return value of toArray is discarded.
		this.toArray(cbArray);
		return cbArray;
	}

	public DcPhnDetailsCargo getResults(int idx)
	{
		return (DcPhnDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcPhnDetailsCargo[])
		{
			return (DcPhnDetailsCargo[]) obj;
		}
		else if (obj instanceof DcPhnDetailsCargo)
		{
			DcPhnDetailsCargo[] cargos = { (DcPhnDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
