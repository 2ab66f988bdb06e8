/*
 * Holds cargos for unusual property values. setResults replaces them all, setGenericResults adds
 * to them, and getResults copies them into a new array. getCargo and setCargo use only the first
 * position, and getCargo fills an empty collection with one blank cargo before returning it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcUnusualPropertyValueCargo rows of DC_UNUSUAL_PROPERTY_VALUE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcUnusualPropertyValueCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcUnusualPropertyValue";
	}

	public DcUnusualPropertyValueCollection()
	{
		super();
	}

	public DcUnusualPropertyValueCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcUnusualPropertyValue:";
	}

	/**
	 * Because an empty collection gets a blank cargo added, getAbstractCargo can also grow the
	 * collection from zero to one.
	 */
	public DcUnusualPropertyValueCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcUnusualPropertyValueCargo());
		}
		return (DcUnusualPropertyValueCargo) this.get(0);
	}

	/**
	 * The count stays the same when entries exist, for example three remains three, since only
	 * position 0 is replaced.
	 */
	public void setCargo(DcUnusualPropertyValueCargo newCargo)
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
		this.setCargo((DcUnusualPropertyValueCargo) cargo);
	}

	public void setResults(DcUnusualPropertyValueCargo[] cbArray)
	{
		// Clearing first makes an empty array produce an empty collection, and a null array
		// empties it before throwing NullPointerException.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcUnusualPropertyValueCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Only a matching array is appended; a single cargo or null is ignored without error.
		if (obj instanceof DcUnusualPropertyValueCargo[])
		{
			DcUnusualPropertyValueCargo[] cbArray = (DcUnusualPropertyValueCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcUnusualPropertyValueCargo[] getResults()
	{
		// Sizing the array to the current count means zero entries return an empty array, never
		// null.
		DcUnusualPropertyValueCargo[] cbArray = new DcUnusualPropertyValueCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcUnusualPropertyValueCargo getResults(int idx)
	{
		return (DcUnusualPropertyValueCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Passes a matching array back as the same object, wraps one cargo into an array, and
		// otherwise returns null.
		if (obj instanceof DcUnusualPropertyValueCargo[])
		{
			return (DcUnusualPropertyValueCargo[]) obj;
		}
		else if (obj instanceof DcUnusualPropertyValueCargo)
		{
			DcUnusualPropertyValueCargo[] cargos = { (DcUnusualPropertyValueCargo) obj };
			return cargos;
		}
		return null;
	}
}
