/*
 * Holds FwSessionManagerCargo rows in order and gives two views of them. getCargo and setCargo
 * treat position 0 as the one current row, while the setResults and getResults overloads replace,
 * read or count the whole set. The AbstractCargo methods route through the typed ones.
 */
package gov.lanvotro.nextgen.framework.business.entities;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds FwSessionManagerCargo rows. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class FwSessionManagerCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.framework.business.entities.FwSessionManager";
	}

	public FwSessionManagerCollection()
	{
		super();
	}

	public FwSessionManagerCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "FwSessionManager:";
	}

	/**
	 * Reading can grow the collection: when it is empty a blank cargo is added first, so
	 * getResultsSize() goes from 0 to 1 after this call.
	 */
	public FwSessionManagerCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new FwSessionManagerCargo());
		}
		return (FwSessionManagerCargo) this.get(0);
	}

	public void setCargo(FwSessionManagerCargo newCargo)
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
		this.setCargo((FwSessionManagerCargo) cargo);
	}

	/**
	 * Clears before it reads the array, so passing null first empties the collection and then
	 * throws NullPointerException; an empty array just leaves it empty.
	 */
	public void setResults(FwSessionManagerCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, FwSessionManagerCargo cb)
	{
		this.set(idx, cb);
	}

	public FwSessionManagerCargo[] getResults()
	{
		FwSessionManagerCargo[] cbArray = new FwSessionManagerCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public FwSessionManagerCargo getResults(int idx)
	{
		return (FwSessionManagerCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}
}
