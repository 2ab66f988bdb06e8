/*
 * Gives typed access to DcDisableDeterminationCargo objects held in the inherited collection. Data
 * comes in as a whole array through setResults, which replaces the contents, or through
 * setGenericResults, which appends. It goes out as a fresh array from getResults, or as the first
 * element from getCargo. getRemoteCargos stands apart from the stored data: it only normalizes its
 * argument into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcDisableDeterminationCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcDisableDeterminationCargo rows of DC_DISABLE_DETERMINATION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcDisableDeterminationCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returns a fixed key made of the package and the name without the Collection suffix, so it
	 * does not match this class's own name. The contents of the collection play no part in the
	 * result.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcDisableDetermination";
	}

	public DcDisableDeterminationCollection()
	{
		super();
	}

	public DcDisableDeterminationCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcDisableDetermination:";
	}

	/**
	 * When the collection is empty, a new blank cargo is added before it is read back. The result
	 * is therefore never taken from an empty collection, and the call leaves size 1 behind.
	 */
	public DcDisableDeterminationCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcDisableDeterminationCargo());
		}
		return (DcDisableDeterminationCargo) this.get(0);
	}

	public void setCargo(DcDisableDeterminationCargo newCargo)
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
		this.setCargo((DcDisableDeterminationCargo) cargo);
	}

	/**
	 * A null array throws NullPointerException when cbArray.length is read. By then clear has
	 * already emptied the collection.
	 */
	public void setResults(DcDisableDeterminationCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcDisableDeterminationCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcDisableDeterminationCargo[])
		{
			DcDisableDeterminationCargo[] cbArray = (DcDisableDeterminationCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is sized to the current count and handed to toArray to be filled; the value
	 * toArray returns is not used. An empty collection yields a zero-length array, not null.
	 */
	public DcDisableDeterminationCargo[] getResults()
	{
		DcDisableDeterminationCargo[] cbArray = new DcDisableDeterminationCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcDisableDeterminationCargo getResults(int idx)
	{
		return (DcDisableDeterminationCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcDisableDeterminationCargo[])
		{
			return (DcDisableDeterminationCargo[]) obj;
		}
		else if (obj instanceof DcDisableDeterminationCargo)
		{
			DcDisableDeterminationCargo[] cargos = { (DcDisableDeterminationCargo) obj };
			return cargos;
		}
		return null;
	}
}
