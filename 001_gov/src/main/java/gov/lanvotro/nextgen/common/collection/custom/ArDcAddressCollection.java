/*
 * Holds ArDcAddressCargo objects in list order, serving both one cargo at position 0 and arrays
 * through the results methods from the same inherited storage. Call order matters: on an empty
 * collection, getCargo and then setGenericResults with two cargos leaves three elements, a blank
 * cargo first.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ArDcAddressCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ArDcAddressCargo rows of AR_DC_ADDRESS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ArDcAddressCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ArDcAddress";
	}

	public ArDcAddressCollection()
	{
		super();
	}

	public ArDcAddressCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ArDcAddress:";
	}

	public ArDcAddressCargo getCargo()
	{
		// Reading from an empty collection first adds a blank cargo, so the size goes from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new ArDcAddressCargo());
		}
		return (ArDcAddressCargo) this.get(0);
	}

	public void setCargo(ArDcAddressCargo newCargo)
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
		// A cargo of any other type throws ClassCastException at this cast.
		this.setCargo((ArDcAddressCargo) cargo);
	}

	public void setResults(ArDcAddressCargo[] cbArray)
	{
		// The clear makes this a full replacement; setGenericResults, by contrast, appends.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ArDcAddressCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Null and other types fail this test, and nothing is added.
		if (obj instanceof ArDcAddressCargo[])
		{
			ArDcAddressCargo[] cbArray = (ArDcAddressCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public ArDcAddressCargo[] getResults()
	{
		ArDcAddressCargo[] cbArray = new ArDcAddressCargo[this.size()];
		// cbArray is sized to size() and returned, so the code depends on toArray filling it in
		// place.
		this.toArray(cbArray);
		return cbArray;
	}

	public ArDcAddressCargo getResults(int idx)
	{
		return (ArDcAddressCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Leaves the collection alone: an array is returned unchanged, a lone cargo is wrapped
		// into a one-element array, and anything else gives null.
		if (obj instanceof ArDcAddressCargo[])
		{
			return (ArDcAddressCargo[]) obj;
		}
		else if (obj instanceof ArDcAddressCargo)
		{
			ArDcAddressCargo[] cargos = { (ArDcAddressCargo) obj };
			return cargos;
		}
		return null;
	}
}
