/*
 * Gives typed access to WcFinancialEduInfoCargo rows kept in the inherited list. Rows are replaced
 * with setResults or added with setGenericResults, and read with getResults. getCargo and setCargo
 * treat position 0 as the one current cargo, and the AbstractCargo methods forward to them.
 * getRemoteCargos reshapes an argument into an array without using the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WcFinancialEduInfoCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds WcFinancialEduInfoCargo rows of WC_FINANCIAL_EDU_INFO. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class WcFinancialEduInfoCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.WcFinancialEduInfo";
	}

	public WcFinancialEduInfoCollection()
	{
		super();
	}

	public WcFinancialEduInfoCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "WcFinancialEduInfo:";
	}

	/**
	 * Adds a blank cargo when nothing is stored, so the first call grows the size from 0 to 1 and
	 * returns that new row.
	 */
	public WcFinancialEduInfoCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new WcFinancialEduInfoCargo());
		}
		return (WcFinancialEduInfoCargo) this.get(0);
	}

	/**
	 * Replaces only position 0 when rows exist, so a five-row list stays at five; an empty list
	 * gets one row.
	 */
	public void setCargo(WcFinancialEduInfoCargo newCargo)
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
		this.setCargo((WcFinancialEduInfoCargo) cargo);
	}

	public void setResults(WcFinancialEduInfoCargo[] cbArray)
	{
		// Clearing first means none of the earlier rows survive the load.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, WcFinancialEduInfoCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds after the current rows without clearing; arguments that are not this cargo array
		// type are ignored.
		if (obj instanceof WcFinancialEduInfoCargo[])
		{
			WcFinancialEduInfoCargo[] cbArray = (WcFinancialEduInfoCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public WcFinancialEduInfoCargo[] getResults()
	{
		WcFinancialEduInfoCargo[] cbArray = new WcFinancialEduInfoCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public WcFinancialEduInfoCargo getResults(int idx)
	{
		return (WcFinancialEduInfoCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array of this type is returned as the same reference, a single cargo is wrapped, and
	 * other input yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof WcFinancialEduInfoCargo[])
		{
			return (WcFinancialEduInfoCargo[]) obj;
		}
		else if (obj instanceof WcFinancialEduInfoCargo)
		{
			WcFinancialEduInfoCargo[] cargos = { (WcFinancialEduInfoCargo) obj };
			return cargos;
		}
		return null;
	}
}
