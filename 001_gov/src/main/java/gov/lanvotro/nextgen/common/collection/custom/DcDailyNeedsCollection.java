/*
 * Keeps DcDailyNeedsCargo objects in the inherited list for two kinds of caller. Record-style
 * callers use getCargo, setCargo or the abstract-cargo pair, all of which work on index 0.
 * Result-style callers load, append, index and copy the whole list through the results methods.
 * Both kinds share one list, so the order of calls decides which cargo index 0 holds.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcDailyNeedsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcDailyNeedsCargo rows of DC_DAILY_NEEDS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcDailyNeedsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcDailyNeeds";
	}

	public DcDailyNeedsCollection()
	{
		super();
	}

	public DcDailyNeedsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcDailyNeeds:";
	}

	public DcDailyNeedsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcDailyNeedsCargo());
		}
		return (DcDailyNeedsCargo) this.get(0);
	}

	public void setCargo(DcDailyNeedsCargo newCargo)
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
	 * The argument is cast to DcDailyNeedsCargo, so passing another cargo type throws
	 * ClassCastException before anything is stored.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcDailyNeedsCargo) cargo);
	}

	/**
	 * Clearing comes before copying, so after the call the list is exactly the given array's
	 * elements; for example, five old rows and a two-element array leave two rows.
	 */
	public void setResults(DcDailyNeedsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcDailyNeedsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcDailyNeedsCargo[])
		{
			DcDailyNeedsCargo[] cbArray = (DcDailyNeedsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcDailyNeedsCargo[] getResults()
	{
		DcDailyNeedsCargo[] cbArray = new DcDailyNeedsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcDailyNeedsCargo getResults(int idx)
	{
		return (DcDailyNeedsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcDailyNeedsCargo[])
		{
			return (DcDailyNeedsCargo[]) obj;
		}
		else if (obj instanceof DcDailyNeedsCargo)
		{
			DcDailyNeedsCargo[] cargos = { (DcDailyNeedsCargo) obj };
			return cargos;
		}
		return null;
	}
}
