/*
 * Holds RpMailCodeCargo objects as a list whose first entry is the current cargo. getCargo creates
 * that entry on demand, and setCargo adds or overwrites it. setResults replaces all contents from
 * an array, setGenericResults appends, and getResults returns a typed copy. getRemoteCargos turns
 * one cargo or an array into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpMailCodeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpMailCodeCargo rows of RP_MAIL_CODE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpMailCodeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpMailCode";
	}

	public RpMailCodeCollection()
	{
		super();
	}

	public RpMailCodeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpMailCode:";
	}

	/**
	 * An empty collection receives a new blank cargo first, so this read can change the size.
	 */
	public RpMailCodeCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new RpMailCodeCargo());
		}
		return (RpMailCodeCargo) this.get(0);
	}

	/**
	 * Only element 0 is replaced when the collection is not empty.
	 */
	public void setCargo(RpMailCodeCargo newCargo)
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
		// Another cargo subtype throws ClassCastException, while null is passed on and stored.
		this.setCargo((RpMailCodeCargo) cargo);
	}

	public void setResults(RpMailCodeCargo[] cbArray)
	{
		// Full replacement. A null array still leaves the collection cleared before the
		// NullPointerException.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpMailCodeCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds to the existing contents. Input that is null or of another type is ignored without
	 * error.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof RpMailCodeCargo[])
		{
			RpMailCodeCargo[] cbArray = (RpMailCodeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpMailCodeCargo[] getResults()
	{
		// Sized to size() so toArray fills it in place.
		RpMailCodeCargo[] cbArray = new RpMailCodeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpMailCodeCargo getResults(int idx)
	{
		return (RpMailCodeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves this collection untouched and returns a matching array as the same reference.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpMailCodeCargo[])
		{
			return (RpMailCodeCargo[]) obj;
		}
		else if (obj instanceof RpMailCodeCargo)
		{
			RpMailCodeCargo[] cargos = { (RpMailCodeCargo) obj };
			return cargos;
		}
		// Returned for null or any type other than these two.
		return null;
	}
}
