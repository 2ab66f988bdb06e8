/*
 * Keeps WcEmploymentInfoCargo rows in the inherited list. setResults replaces all rows and
 * setGenericResults adds more, while getResults and getResults(idx) read them back typed. getCargo
 * and setCargo treat position 0 as the one current cargo, and the AbstractCargo methods forward
 * there.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WcEmploymentInfoCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds WcEmploymentInfoCargo rows of WC_EMPLOYMENT_INFO. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class WcEmploymentInfoCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.WcEmploymentInfo";
	}

	public WcEmploymentInfoCollection()
	{
		super();
	}

	public WcEmploymentInfoCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "WcEmploymentInfo:";
	}

	/**
	 * Adds a blank cargo before reading when the list is empty, so callers always get a stored
	 * object.
	 */
	public WcEmploymentInfoCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new WcEmploymentInfoCargo());
		}
		return (WcEmploymentInfoCargo) this.get(0);
	}

	/**
	 * Appends to an empty list, otherwise overwrites position 0 and keeps the row count.
	 */
	public void setCargo(WcEmploymentInfoCargo newCargo)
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
		// Fails with ClassCastException if the argument is another cargo subclass.
		this.setCargo((WcEmploymentInfoCargo) cargo);
	}

	public void setResults(WcEmploymentInfoCargo[] cbArray)
	{
		// Emptying the list first makes the array the complete new content.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, WcEmploymentInfoCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Does not clear, so rows accumulate: one stored row plus a four-element array gives five.
		// Non-matching input is skipped.
		if (obj instanceof WcEmploymentInfoCargo[])
		{
			WcEmploymentInfoCargo[] cbArray = (WcEmploymentInfoCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public WcEmploymentInfoCargo[] getResults()
	{
		WcEmploymentInfoCargo[] cbArray = new WcEmploymentInfoCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public WcEmploymentInfoCargo getResults(int idx)
	{
		return (WcEmploymentInfoCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Turns an array or a single cargo into an array of this type without touching the list; other
	 * input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof WcEmploymentInfoCargo[])
		{
			return (WcEmploymentInfoCargo[]) obj;
		}
		else if (obj instanceof WcEmploymentInfoCargo)
		{
			WcEmploymentInfoCargo[] cargos = { (WcEmploymentInfoCargo) obj };
			return cargos;
		}
		return null;
	}
}
