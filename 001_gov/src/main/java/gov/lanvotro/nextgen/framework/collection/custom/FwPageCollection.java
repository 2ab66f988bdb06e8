/*
 * Typed list of FwPageCargo rows built on AbstractCollectionImpl. getCargo and setCargo treat
 * position 0 as the single cargo and create it when the list is empty. The results methods
 * exchange the rows with arrays.
 */
package gov.lanvotro.nextgen.framework.collection.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwPageCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds FwPageCargo rows. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class FwPageCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.framework.collection.custom.FwPage";
	}

	public FwPageCollection()
	{
		super();
	}

	public FwPageCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "FwPage:";
	}

	public FwPageCargo getCargo()
	{
		if (this.size() == 0)
		{
			// Creating the row here lets getCargo return a usable cargo on an empty collection.
			this.add(new FwPageCargo());
		}
		return (FwPageCargo) this.get(0);
	}

	public void setCargo(FwPageCargo newCargo)
	{
		if (this.size() == 0)
		{
			// On an empty collection the new cargo becomes the only row.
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
		// The base-type setter narrows to FwPageCargo and then follows the same add-or-replace
		// rule as setCargo.
		this.setCargo((FwPageCargo) cargo);
	}

	public void setResults(FwPageCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, FwPageCargo cb)
	{
		this.set(idx, cb);
	}

	public FwPageCargo[] getResults()
	{
		// toArray stores into this array because its length equals size().
		FwPageCargo[] cbArray = new FwPageCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public FwPageCargo getResults(int idx)
	{
		return (FwPageCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}
}
