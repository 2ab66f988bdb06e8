/*
 * Keeps ArInterestListContactCargo objects in list order, reached either as one cargo at position
 * 0 through getCargo and setCargo or as arrays through the results methods, over the same
 * inherited storage. Call order matters: on an empty collection, getCargo and then
 * setGenericResults with two cargos leaves three elements, the blank cargo at position 0.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ArInterestListContactCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds ArInterestListContactCargo rows of AR_INTEREST_LIST_CONTACT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class ArInterestListContactCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.ArInterestListContact";
	}

	public ArInterestListContactCollection()
	{
		super();
	}

	public ArInterestListContactCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "ArInterestListContact:";
	}

	public ArInterestListContactCargo getCargo()
	{
		// When nothing is held, a blank cargo is added first, so this read changes the size from 0
		// to 1.
		if (this.size() == 0)
		{
			this.add(new ArInterestListContactCargo());
		}
		return (ArInterestListContactCargo) this.get(0);
	}

	public void setCargo(ArInterestListContactCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only position 0 is replaced; elements after it are left in place.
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
		// Passing a cargo of any other type throws ClassCastException here.
		this.setCargo((ArInterestListContactCargo) cargo);
	}

	public void setResults(ArInterestListContactCargo[] cbArray)
	{
		// Clearing first makes this a full replace, whereas setGenericResults appends to the
		// existing elements.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, ArInterestListContactCargo cb)
	{
		// Overwrites the element at idx rather than inserting, so the size is unchanged.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// A null or differently typed argument fails this test and nothing is added.
		if (obj instanceof ArInterestListContactCargo[])
		{
			ArInterestListContactCargo[] cbArray = (ArInterestListContactCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public ArInterestListContactCargo[] getResults()
	{
		ArInterestListContactCargo[] cbArray = new ArInterestListContactCargo[this.size()];
		// cbArray is sized to size() and returned, so the code relies on toArray filling it in
		// place.
		this.toArray(cbArray);
		return cbArray;
	}

	public ArInterestListContactCargo getResults(int idx)
	{
		return (ArInterestListContactCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Never reads the collection: an array is returned unchanged, a single cargo is wrapped in
		// a one-element array, and anything else yields null.
		if (obj instanceof ArInterestListContactCargo[])
		{
			return (ArInterestListContactCargo[]) obj;
		}
		else if (obj instanceof ArInterestListContactCargo)
		{
			ArInterestListContactCargo[] cargos = { (ArInterestListContactCargo) obj };
			return cargos;
		}
		return null;
	}
}
