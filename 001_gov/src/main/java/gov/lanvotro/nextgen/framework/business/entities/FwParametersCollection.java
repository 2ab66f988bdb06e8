/*
 * Holds FwParametersCargo rows in order and gives two views of them. getCargo and setCargo treat
 * position 0 as the one current row, while the setResults and getResults overloads replace, read
 * or count the whole set. The AbstractCargo methods route through the typed ones.
 */
package gov.lanvotro.nextgen.framework.business.entities;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds FwParametersCargo rows. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class FwParametersCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.framework.business.entities.FwParameters";
	}

	public FwParametersCollection()
	{
		super();
	}

	public FwParametersCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "FwParameters:";
	}

	/**
	 * Reading can grow the collection: when it is empty a blank cargo is added first, so
	 * getResultsSize() goes from 0 to 1 after this call.
	 */
	public FwParametersCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new FwParametersCargo());
		}
		return (FwParametersCargo) this.get(0);
	}

	public void setCargo(FwParametersCargo newCargo)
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
		// A cargo of any other class fails this cast with ClassCastException.
		this.setCargo((FwParametersCargo) cargo);
	}

	public void setResults(FwParametersCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, FwParametersCargo cb)
	{
		this.set(idx, cb);
	}

	public FwParametersCargo[] getResults()
	{
		FwParametersCargo[] cbArray = new FwParametersCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public FwParametersCargo getResults(int idx)
	{
		return (FwParametersCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}
}
