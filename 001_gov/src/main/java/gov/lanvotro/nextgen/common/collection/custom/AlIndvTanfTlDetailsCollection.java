/*
 * Collects AlIndvTanfTlDetailsCargo objects in order behind AbstractCollectionImpl. Framework
 * callers reach the first entry through getAbstractCargo and setAbstractCargo, which cast and
 * delegate to getCargo and setCargo. Result-set callers load and read every entry as typed arrays
 * or by index.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds AlIndvTanfTlDetailsCargo rows of AL_INDV_TANF_TL_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class AlIndvTanfTlDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.AlIndvTanfTlDetails";
	}

	public AlIndvTanfTlDetailsCollection()
	{
		super();
	}

	public AlIndvTanfTlDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "AlIndvTanfTlDetails:";
	}

	public AlIndvTanfTlDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new AlIndvTanfTlDetailsCargo());
		}
		return (AlIndvTanfTlDetailsCargo) this.get(0);
	}

	/**
	 * Only the first position is affected; with five entries, the other four are untouched and
	 * size stays 5.
	 */
	public void setCargo(AlIndvTanfTlDetailsCargo newCargo)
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
	 * Expects an AlIndvTanfTlDetailsCargo; any other AbstractCargo subclass fails the cast with
	 * ClassCastException.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((AlIndvTanfTlDetailsCargo) cargo);
	}

	public void setResults(AlIndvTanfTlDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, AlIndvTanfTlDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof AlIndvTanfTlDetailsCargo[])
		{
			AlIndvTanfTlDetailsCargo[] cbArray = (AlIndvTanfTlDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * An empty collection gives a zero-length array. The result is the newly allocated array, so
	 * reordering it does not reorder the collection.
	 */
	public AlIndvTanfTlDetailsCargo[] getResults()
	{
		AlIndvTanfTlDetailsCargo[] cbArray = new AlIndvTanfTlDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	/**
	 * The cast holds only while every entry is an AlIndvTanfTlDetailsCargo.
	 */
	public AlIndvTanfTlDetailsCargo getResults(int idx)
	{
		return (AlIndvTanfTlDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns an array argument as the same object and wraps a single cargo, so {c} comes back for
	 * c. null or any other type returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof AlIndvTanfTlDetailsCargo[])
		{
			return (AlIndvTanfTlDetailsCargo[]) obj;
		}
		else if (obj instanceof AlIndvTanfTlDetailsCargo)
		{
			AlIndvTanfTlDetailsCargo[] cargos = { (AlIndvTanfTlDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
