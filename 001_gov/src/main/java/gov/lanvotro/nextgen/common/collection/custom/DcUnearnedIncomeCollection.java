/*
 * Collects unearned income cargos, replaced wholesale by setResults or extended by
 * setGenericResults, and returned by getResults as a fresh array. The getCargo and setCargo pair
 * reads or replaces only the first entry, adding one if none exists.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcUnearnedIncomeCargo rows of DC_UNEARNED_INCOME. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcUnearnedIncomeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncome";
	}

	public DcUnearnedIncomeCollection()
	{
		super();
	}

	public DcUnearnedIncomeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcUnearnedIncome:";
	}

	/**
	 * An empty collection gains a blank cargo here, so this read changes the size from zero to
	 * one.
	 */
	public DcUnearnedIncomeCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcUnearnedIncomeCargo());
		}
		return (DcUnearnedIncomeCargo) this.get(0);
	}

	/**
	 * Keeps the size the same when entries exist, for example two stays two, and appends when
	 * there are none.
	 */
	public void setCargo(DcUnearnedIncomeCargo newCargo)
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
		this.setCargo((DcUnearnedIncomeCargo) cargo);
	}

	public void setResults(DcUnearnedIncomeCargo[] cbArray)
	{
		// Must precede the loop so old entries do not remain; a null array leaves the collection
		// empty and throws NullPointerException.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcUnearnedIncomeCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Keeps existing entries and ignores anything that is not a matching array.
		if (obj instanceof DcUnearnedIncomeCargo[])
		{
			DcUnearnedIncomeCargo[] cbArray = (DcUnearnedIncomeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcUnearnedIncomeCargo[] getResults()
	{
		DcUnearnedIncomeCargo[] cbArray = new DcUnearnedIncomeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcUnearnedIncomeCargo getResults(int idx)
	{
		return (DcUnearnedIncomeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// A matching array comes back as the same object, a single cargo as an array of one, and
		// all other input as null.
		if (obj instanceof DcUnearnedIncomeCargo[])
		{
			return (DcUnearnedIncomeCargo[]) obj;
		}
		else if (obj instanceof DcUnearnedIncomeCargo)
		{
			DcUnearnedIncomeCargo[] cargos = { (DcUnearnedIncomeCargo) obj };
			return cargos;
		}
		return null;
	}
}
