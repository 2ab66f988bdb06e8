/*
 * Stores InUpaRequestDetailsCargo entries and exposes them either as the cargo at index 0 or as a
 * typed array for result handling. The AbstractCargo overrides forward to the typed getter and
 * setter. getRemoteCargos normalises a single cargo or an array into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InUpaRequestDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InUpaRequestDetailsCargo rows of IN_UPA_REQUEST_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InUpaRequestDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InUpaRequestDetails";
	}

	public InUpaRequestDetailsCollection()
	{
		super();
	}

	public InUpaRequestDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InUpaRequestDetails:";
	}

	public InUpaRequestDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InUpaRequestDetailsCargo());
		}
		return (InUpaRequestDetailsCargo) this.get(0);
	}

	/**
	 * Overwrites index 0 when anything is present and appends otherwise. With three items the size
	 * stays 3, and on an empty collection it becomes 1.
	 */
	public void setCargo(InUpaRequestDetailsCargo newCargo)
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
	 * The cast throws ClassCastException for any other AbstractCargo subclass, before setCargo
	 * runs.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((InUpaRequestDetailsCargo) cargo);
	}

	public void setResults(InUpaRequestDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InUpaRequestDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InUpaRequestDetailsCargo[])
		{
			InUpaRequestDetailsCargo[] cbArray = (InUpaRequestDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Returns the array it allocated, not toArray's return value, so it relies on toArray filling
	 * an array of exactly size() elements. An empty collection yields a zero-length array.
	 */
	public InUpaRequestDetailsCargo[] getResults()
	{
		InUpaRequestDetailsCargo[] cbArray = new InUpaRequestDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InUpaRequestDetailsCargo getResults(int idx)
	{
		return (InUpaRequestDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array passes through unchanged, a single cargo is wrapped in a one-element array, and
	 * anything else, null included, gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InUpaRequestDetailsCargo[])
		{
			return (InUpaRequestDetailsCargo[]) obj;
		}
		else if (obj instanceof InUpaRequestDetailsCargo)
		{
			InUpaRequestDetailsCargo[] cargos = { (InUpaRequestDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
