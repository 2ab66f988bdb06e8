/*
 * Wraps WcIncapacityAccomodatnCargo rows in an AbstractCollectionImpl and exposes them as a single
 * cargo, as arrays or as AbstractCargo. getCargo and setCargo, and the AbstractCargo methods that
 * delegate to them, treat row 0 as the current cargo. The array methods replace, append or export
 * all rows.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WcIncapacityAccomodatnCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds WcIncapacityAccomodatnCargo rows of WC_INCAPACITY_ACCOMODATN. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class WcIncapacityAccomodatnCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.WcIncapacityAccomodatn";
	}

	public WcIncapacityAccomodatnCollection()
	{
		super();
	}

	public WcIncapacityAccomodatnCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "WcIncapacityAccomodatn:";
	}

	/**
	 * Calling this on an empty collection adds a new empty cargo as a side effect, so a later
	 * getResultsSize returns 1, not 0.
	 */
	public WcIncapacityAccomodatnCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new WcIncapacityAccomodatnCargo());
		}
		return (WcIncapacityAccomodatnCargo) this.get(0);
	}

	public void setCargo(WcIncapacityAccomodatnCargo newCargo)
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
		this.setCargo((WcIncapacityAccomodatnCargo) cargo);
	}

	public void setResults(WcIncapacityAccomodatnCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Overwrites the row at idx in place instead of appending, so the row count stays as it was.
	 */
	public void setResults(int idx, WcIncapacityAccomodatnCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Only a WcIncapacityAccomodatnCargo array is taken, and its rows are added after the existing
	 * ones. Other objects, null included, leave the collection unchanged.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof WcIncapacityAccomodatnCargo[])
		{
			WcIncapacityAccomodatnCargo[] cbArray = (WcIncapacityAccomodatnCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public WcIncapacityAccomodatnCargo[] getResults()
	{
		WcIncapacityAccomodatnCargo[] cbArray = new WcIncapacityAccomodatnCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public WcIncapacityAccomodatnCargo getResults(int idx)
	{
		return (WcIncapacityAccomodatnCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array comes back as the same reference, a single cargo as a one-element array, and
	 * anything else as null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof WcIncapacityAccomodatnCargo[])
		{
			return (WcIncapacityAccomodatnCargo[]) obj;
		}
		else if (obj instanceof WcIncapacityAccomodatnCargo)
		{
			WcIncapacityAccomodatnCargo[] cargos = { (WcIncapacityAccomodatnCargo) obj };
			return cargos;
		}
		return null;
	}
}
