/*
 * Manages InIndvAddrCargo objects as an ordered list with array conversions for result sets.
 * getCargo creates position 0 on demand and setCargo overwrites it; setResults replaces all rows,
 * setGenericResults appends, getResults copies out, and getRemoteCargos only converts its
 * argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InIndvAddrCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InIndvAddrCargo rows of IN_INDV_ADDR. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InIndvAddrCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InIndvAddr";
	}

	public InIndvAddrCollection()
	{
		super();
	}

	public InIndvAddrCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InIndvAddr:";
	}

	public InIndvAddrCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InIndvAddrCargo());
		}
		return (InIndvAddrCargo) this.get(0);
	}

	public void setCargo(InIndvAddrCargo newCargo)
	{
		// Only position 0 is touched: appended when the list is empty, replaced otherwise, with
		// later rows kept.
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
		this.setCargo((InIndvAddrCargo) cargo);
	}

	public void setResults(InIndvAddrCargo[] cbArray)
	{
		// Clearing first makes this a replacement: 5 rows and an array of 2 leave exactly 2.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InIndvAddrCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Anything but an InIndvAddrCargo array, including null or a single cargo, is ignored.
		if (obj instanceof InIndvAddrCargo[])
		{
			InIndvAddrCargo[] cbArray = (InIndvAddrCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InIndvAddrCargo[] getResults()
	{
		InIndvAddrCargo[] cbArray = new InIndvAddrCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InIndvAddrCargo getResults(int idx)
	{
		// The cast assumes each row is an InIndvAddrCargo; a row of another type throws
		// ClassCastException.
		return (InIndvAddrCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InIndvAddrCargo[])
		{
			return (InIndvAddrCargo[]) obj;
		}
		else if (obj instanceof InIndvAddrCargo)
		{
			InIndvAddrCargo[] cargos = { (InIndvAddrCargo) obj };
			return cargos;
		}
		return null;
	}
}
