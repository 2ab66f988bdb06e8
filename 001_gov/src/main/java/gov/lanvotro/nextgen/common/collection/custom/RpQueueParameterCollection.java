/*
 * Keeps RpQueueParameterCargo objects in list order, with the first acting as the current cargo.
 * getCargo supplies it, adding a blank one when the list is empty, and setCargo places or replaces
 * it. setResults and setGenericResults load arrays, replacing or appending, while getResults and
 * getRemoteCargos return typed arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpQueueParameterCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpQueueParameterCargo rows of RP_QUEUE_PARAMETER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpQueueParameterCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpQueueParameter";
	}

	public RpQueueParameterCollection()
	{
		super();
	}

	public RpQueueParameterCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpQueueParameter:";
	}

	/**
	 * A blank cargo is added if the list is empty, so a read can raise the size to 1 and later
	 * reads return that same object.
	 */
	public RpQueueParameterCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new RpQueueParameterCargo());
		}
		return (RpQueueParameterCargo) this.get(0);
	}

	/**
	 * With elements present this replaces index 0 and leaves the count unchanged.
	 */
	public void setCargo(RpQueueParameterCargo newCargo)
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
		// ClassCastException for other cargo subtypes; null is stored unchanged.
		this.setCargo((RpQueueParameterCargo) cargo);
	}

	public void setResults(RpQueueParameterCargo[] cbArray)
	{
		// Makes the array the sole contents. If the array is null, the clear has already happened
		// when the NullPointerException is thrown.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpQueueParameterCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends rather than replaces, so repeated calls accumulate. Null and other types are
	 * ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof RpQueueParameterCargo[])
		{
			RpQueueParameterCargo[] cbArray = (RpQueueParameterCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpQueueParameterCargo[] getResults()
	{
		// Sized to size() so toArray fills it and an empty collection yields length 0.
		RpQueueParameterCargo[] cbArray = new RpQueueParameterCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpQueueParameterCargo getResults(int idx)
	{
		return (RpQueueParameterCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A matching array comes back as the same reference, and one cargo is returned inside a new
	 * one-element array.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpQueueParameterCargo[])
		{
			return (RpQueueParameterCargo[]) obj;
		}
		else if (obj instanceof RpQueueParameterCargo)
		{
			RpQueueParameterCargo[] cargos = { (RpQueueParameterCargo) obj };
			return cargos;
		}
		// Null covers both a null argument and any other type.
		return null;
	}
}
