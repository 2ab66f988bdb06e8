/*
 * Stores ArEmailDetailsCargo objects in list order, served as one cargo at position 0 through
 * getCargo and setCargo or as arrays through the results methods. Call order matters: on an empty
 * collection, getCargo and then setGenericResults with two cargos leaves three elements, a blank
 * cargo at position 0.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ArEmailDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ArEmailDetailsCargo rows of AR_EMAIL_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ArEmailDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ArEmailDetails";
	}

	public ArEmailDetailsCollection()
	{
		super();
	}

	public ArEmailDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ArEmailDetails:";
	}

	public ArEmailDetailsCargo getCargo()
	{
		// When the collection is empty, a blank cargo is added first, so this read changes the
		// size from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new ArEmailDetailsCargo());
		}
		return (ArEmailDetailsCargo) this.get(0);
	}

	public void setCargo(ArEmailDetailsCargo newCargo)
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
		// Any cargo of another type throws ClassCastException at this cast.
		this.setCargo((ArEmailDetailsCargo) cargo);
	}

	public void setResults(ArEmailDetailsCargo[] cbArray)
	{
		// Clearing first makes the array replace all content, whereas setGenericResults appends.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ArEmailDetailsCargo cb)
	{
		// Overwrites the element at idx; nothing is inserted and the size stays the same.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Null or any other type fails this test and adds nothing.
		if (obj instanceof ArEmailDetailsCargo[])
		{
			ArEmailDetailsCargo[] cbArray = (ArEmailDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public ArEmailDetailsCargo[] getResults()
	{
		ArEmailDetailsCargo[] cbArray = new ArEmailDetailsCargo[this.size()];
		// cbArray is sized to size() and returned, so the code relies on toArray filling it in
		// place.
		this.toArray(cbArray);
		return cbArray;
	}

	public ArEmailDetailsCargo getResults(int idx)
	{
		return (ArEmailDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Never reads the collection: an array is returned as is, a single cargo is wrapped in a
		// one-element array, and anything else yields null.
		if (obj instanceof ArEmailDetailsCargo[])
		{
			return (ArEmailDetailsCargo[]) obj;
		}
		else if (obj instanceof ArEmailDetailsCargo)
		{
			ArEmailDetailsCargo[] cargos = { (ArEmailDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
