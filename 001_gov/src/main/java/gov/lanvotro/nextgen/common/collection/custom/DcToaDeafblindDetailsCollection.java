/*
 * Keeps DcToaDeafblindDetailsCargo records in the list inherited from AbstractCollectionImpl. The
 * single-record methods and the results methods share that list, and getAbstractCargo and
 * setAbstractCargo pass through to the typed getCargo and setCargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaDeafblindDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcToaDeafblindDetailsCargo rows of DC_TOA_DEAFBLIND_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcToaDeafblindDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcToaDeafblindDetails";
	}

	public DcToaDeafblindDetailsCollection()
	{
		super();
	}

	public DcToaDeafblindDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcToaDeafblindDetails:";
	}

	/**
	 * Lazily adds a blank cargo when empty, so the first call on a new collection returns a
	 * stored, editable record.
	 */
	public DcToaDeafblindDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcToaDeafblindDetailsCargo());
		}
		return (DcToaDeafblindDetailsCargo) this.get(0);
	}

	/**
	 * Branches on size because an empty collection needs add; otherwise only position 0 is
	 * overwritten.
	 */
	public void setCargo(DcToaDeafblindDetailsCargo newCargo)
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
	 * Throws ClassCastException when the cargo is not a DcToaDeafblindDetailsCargo.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcToaDeafblindDetailsCargo) cargo);
	}

	/**
	 * Clears first, so the result holds exactly the given elements in order; an empty array
	 * empties it.
	 */
	public void setResults(DcToaDeafblindDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcToaDeafblindDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcToaDeafblindDetailsCargo[])
		{
			DcToaDeafblindDetailsCargo[] cbArray = (DcToaDeafblindDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcToaDeafblindDetailsCargo[] getResults()
	{
		DcToaDeafblindDetailsCargo[] cbArray = new DcToaDeafblindDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcToaDeafblindDetailsCargo getResults(int idx)
	{
		return (DcToaDeafblindDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Arrays come back unchanged, a single cargo is wrapped as a one-element array, and anything
	 * else gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcToaDeafblindDetailsCargo[])
		{
			return (DcToaDeafblindDetailsCargo[]) obj;
		}
		else if (obj instanceof DcToaDeafblindDetailsCargo)
		{
			DcToaDeafblindDetailsCargo[] cargos = { (DcToaDeafblindDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
