/*
 * Holds RtFieldValuesCargo objects in list order, with the first used as the current cargo.
 * getCargo hands that cargo out, adding a blank one to an empty list, and setCargo adds or
 * overwrites it. setResults replaces all contents from an array and setGenericResults appends to
 * them, while getResults and getRemoteCargos return typed arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RtFieldValuesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RtFieldValuesCargo rows of RT_FIELD_VALUES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RtFieldValuesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RtFieldValues";
	}

	public RtFieldValuesCollection()
	{
		super();
	}

	public RtFieldValuesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RtFieldValues:";
	}

	/**
	 * When nothing is held, a blank cargo is created and added, so this read changes the size from
	 * 0 to 1.
	 */
	public RtFieldValuesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new RtFieldValuesCargo());
		}
		return (RtFieldValuesCargo) this.get(0);
	}

	/**
	 * Overwrites position 0 if present, and later elements stay where they are.
	 */
	public void setCargo(RtFieldValuesCargo newCargo)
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
		// A different cargo subtype throws ClassCastException; null passes and is stored.
		this.setCargo((RtFieldValuesCargo) cargo);
	}

	public void setResults(RtFieldValuesCargo[] cbArray)
	{
		// The clear runs first, so a null array leaves the collection empty and then throws
		// NullPointerException.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RtFieldValuesCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing, so results from several calls pile up. Null or another type is
	 * ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof RtFieldValuesCargo[])
		{
			RtFieldValuesCargo[] cbArray = (RtFieldValuesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RtFieldValuesCargo[] getResults()
	{
		// The exact size lets toArray fill this array in place, and its return value is dropped.
		RtFieldValuesCargo[] cbArray = new RtFieldValuesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RtFieldValuesCargo getResults(int idx)
	{
		return (RtFieldValuesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Reads only its argument: an array comes back as the same reference, and a single cargo
	 * becomes a one-element array.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RtFieldValuesCargo[])
		{
			return (RtFieldValuesCargo[]) obj;
		}
		else if (obj instanceof RtFieldValuesCargo)
		{
			RtFieldValuesCargo[] cargos = { (RtFieldValuesCargo) obj };
			return cargos;
		}
		// Null results from a null argument or any other type.
		return null;
	}
}
