/*
 * Typed wrapper over the inherited list of RpExtIndvEligHospiceCargo rows. setResults clears and
 * refills it from an array, setGenericResults appends from an untyped object, and getResults and
 * getResultsSize read it back. getAbstractCargo and setAbstractCargo cast and delegate to the
 * typed first-row methods, so framework code and typed callers act on the same slot.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtIndvEligHospiceCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpExtIndvEligHospiceCargo rows of RP_EXT_INDV_ELIG_HOSPICE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpExtIndvEligHospiceCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returns the package plus the entity name without the Collection suffix.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpExtIndvEligHospice";
	}

	public RpExtIndvEligHospiceCollection()
	{
		super();
	}

	public RpExtIndvEligHospiceCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpExtIndvEligHospice:";
	}

	public RpExtIndvEligHospiceCargo getCargo()
	{
		// Adding a default cargo when empty means this getter can grow size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new RpExtIndvEligHospiceCargo());
		}
		return (RpExtIndvEligHospiceCargo) this.get(0);
	}

	/**
	 * Only slot 0 is appended or replaced; later rows stay as they are.
	 */
	public void setCargo(RpExtIndvEligHospiceCargo newCargo)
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
		// Throws ClassCastException for any other cargo subtype.
		this.setCargo((RpExtIndvEligHospiceCargo) cargo);
	}

	public void setResults(RpExtIndvEligHospiceCargo[] cbArray)
	{
		// Clearing first makes the result exactly the array: three old rows and a one-element
		// array leave one.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpExtIndvEligHospiceCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults this keeps existing rows; null or non-array input changes nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof RpExtIndvEligHospiceCargo[])
		{
			RpExtIndvEligHospiceCargo[] cbArray = (RpExtIndvEligHospiceCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpExtIndvEligHospiceCargo[] getResults()
	{
		RpExtIndvEligHospiceCargo[] cbArray = new RpExtIndvEligHospiceCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpExtIndvEligHospiceCargo getResults(int idx)
	{
		return (RpExtIndvEligHospiceCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Never touches the collection: an array returns as the same reference, one cargo becomes a
	 * one-element array, and anything else gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpExtIndvEligHospiceCargo[])
		{
			return (RpExtIndvEligHospiceCargo[]) obj;
		}
		else if (obj instanceof RpExtIndvEligHospiceCargo)
		{
			RpExtIndvEligHospiceCargo[] cargos = { (RpExtIndvEligHospiceCargo) obj };
			return cargos;
		}
		return null;
	}
}
