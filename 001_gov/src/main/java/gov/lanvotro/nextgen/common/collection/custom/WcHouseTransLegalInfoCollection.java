/*
 * Holds WcHouseTransLegalInfoCargo rows in the inherited list and exposes them in typed form.
 * setResults replaces all rows, setGenericResults appends, and getResults returns every row or a
 * single row by index. getCargo and setCargo use position 0 as the current cargo, and
 * getRemoteCargos converts its argument to an array without touching the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WcHouseTransLegalInfoCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds WcHouseTransLegalInfoCargo rows of WC_HOUSE_TRANS_LEGAL_INFO. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class WcHouseTransLegalInfoCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.WcHouseTransLegalInfo";
	}

	public WcHouseTransLegalInfoCollection()
	{
		super();
	}

	public WcHouseTransLegalInfoCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "WcHouseTransLegalInfo:";
	}

	/**
	 * An empty list first receives a new cargo, so the read always has a row and the size becomes
	 * 1.
	 */
	public WcHouseTransLegalInfoCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new WcHouseTransLegalInfoCargo());
		}
		return (WcHouseTransLegalInfoCargo) this.get(0);
	}

	/**
	 * Writes over position 0 when it exists and appends to an empty list; any rows after the first
	 * stay in place.
	 */
	public void setCargo(WcHouseTransLegalInfoCargo newCargo)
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
		this.setCargo((WcHouseTransLegalInfoCargo) cargo);
	}

	public void setResults(WcHouseTransLegalInfoCargo[] cbArray)
	{
		// Clearing first means the array replaces everything stored before.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, WcHouseTransLegalInfoCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Rows are added after the existing ones: three stored plus two given leave five.
		// Non-array input is dropped silently.
		if (obj instanceof WcHouseTransLegalInfoCargo[])
		{
			WcHouseTransLegalInfoCargo[] cbArray = (WcHouseTransLegalInfoCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public WcHouseTransLegalInfoCargo[] getResults()
	{
		WcHouseTransLegalInfoCargo[] cbArray = new WcHouseTransLegalInfoCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public WcHouseTransLegalInfoCargo getResults(int idx)
	{
		// Fetches one row by index and casts it to this cargo type.
		return (WcHouseTransLegalInfoCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves the list alone: it passes an array through, wraps a single cargo, and returns null
	 * for anything else.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof WcHouseTransLegalInfoCargo[])
		{
			return (WcHouseTransLegalInfoCargo[]) obj;
		}
		else if (obj instanceof WcHouseTransLegalInfoCargo)
		{
			WcHouseTransLegalInfoCargo[] cargos = { (WcHouseTransLegalInfoCargo) obj };
			return cargos;
		}
		return null;
	}
}
