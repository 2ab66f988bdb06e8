/*
 * Gives DcEmailDetailsCargo-typed access to the inherited collection. Single-row callers use
 * getCargo and setCargo, which share position 0. Bulk callers load rows with setResults or
 * setGenericResults and read them back with getResults. The abstract-cargo pair casts and forwards
 * to the typed pair.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmailDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcEmailDetailsCargo rows of DC_EMAIL_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcEmailDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcEmailDetails";
	}

	public DcEmailDetailsCollection()
	{
		super();
	}

	public DcEmailDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcEmailDetails:";
	}

	/**
	 * Reading an empty collection adds a new empty cargo, so even a plain get raises the size from
	 * 0 to 1.
	 */
	public DcEmailDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcEmailDetailsCargo());
		}
		return (DcEmailDetailsCargo) this.get(0);
	}

	/**
	 * Only position 0 changes: with three rows held, the first is replaced and the size stays 3.
	 */
	public void setCargo(DcEmailDetailsCargo newCargo)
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

	/**
	 * A cargo of any other type fails the cast with ClassCastException, and nothing is stored.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcEmailDetailsCargo) cargo);
	}

	/**
	 * The clear comes first, so the array replaces the old rows; a null array throws only after
	 * they are gone.
	 */
	public void setResults(DcEmailDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcEmailDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults, this appends without clearing, and any other argument, null included, is
	 * silently ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcEmailDetailsCargo[])
		{
			DcEmailDetailsCargo[] cbArray = (DcEmailDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcEmailDetailsCargo[] getResults()
	{
		DcEmailDetailsCargo[] cbArray = new DcEmailDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcEmailDetailsCargo getResults(int idx)
	{
		return (DcEmailDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array comes back as the same reference, a single cargo is wrapped in a one-element array,
	 * and anything else yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcEmailDetailsCargo[])
		{
			return (DcEmailDetailsCargo[]) obj;
		}
		else if (obj instanceof DcEmailDetailsCargo)
		{
			DcEmailDetailsCargo[] cargos = { (DcEmailDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
