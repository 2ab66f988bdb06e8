/*
 * Holds FwUserCaseStatCargo rows in order and gives two views of them. getCargo and setCargo treat
 * position 0 as the one current row, while the setResults and getResults overloads replace, read
 * or count the whole set. The AbstractCargo methods route through the typed ones.
 */
package gov.lanvotro.nextgen.framework.business.entities;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds FwUserCaseStatCargo rows. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class FwUserCaseStatCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.framework.business.entities.FwUserCaseStat";
	}

	public FwUserCaseStatCollection()
	{
		super();
	}

	public FwUserCaseStatCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "FwUserCaseStat:";
	}

	/**
	 * Reading can grow the collection: when it is empty a blank cargo is added first, so
	 * getResultsSize() goes from 0 to 1 after this call.
	 */
	public FwUserCaseStatCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new FwUserCaseStatCargo());
		}
		return (FwUserCaseStatCargo) this.get(0);
	}

	public void setCargo(FwUserCaseStatCargo newCargo)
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
		this.setCargo((FwUserCaseStatCargo) cargo);
	}

	public void setResults(FwUserCaseStatCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, FwUserCaseStatCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Sized to the current count so toArray can fill it in place; the value toArray returns is not
	 * used, and this method returns its own array.
	 */
	public FwUserCaseStatCargo[] getResults()
	{
		FwUserCaseStatCargo[] cbArray = new FwUserCaseStatCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public FwUserCaseStatCargo getResults(int idx)
	{
		return (FwUserCaseStatCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}
}
