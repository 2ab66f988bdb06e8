/*
 * Keeps HeAppealAddressCargo objects in an inherited collection that can be used either as one
 * cargo or as a result list. getCargo, setCargo and their AbstractCargo forms work on position 0,
 * creating it on first use. setResults replaces all contents with an array, setGenericResults
 * appends one, getResults copies entries into a new array, and getRemoteCargos converts an
 * argument into an array without using the collection.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.HeAppealAddressCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds HeAppealAddressCargo rows of HE_APPEAL_ADDRESS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class HeAppealAddressCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.HeAppealAddress";
	}

	public HeAppealAddressCollection()
	{
		super();
	}

	public HeAppealAddressCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "HeAppealAddress:";
	}

	public HeAppealAddressCargo getCargo()
	{
		// Adding a blank cargo when the collection is empty gives get(0) an entry to return.
		if (this.size() == 0)
		{
			this.add(new HeAppealAddressCargo());
		}
		return (HeAppealAddressCargo) this.get(0);
	}

	public void setCargo(HeAppealAddressCargo newCargo)
	{
		if (this.size() == 0)
		{
			// For an empty collection the new cargo is added, which also places it at index 0, so
			// both branches store at the same position.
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
		this.setCargo((HeAppealAddressCargo) cargo);
	}

	public void setResults(HeAppealAddressCargo[] cbArray)
	{
		// Old entries are dropped first, so the array alone becomes the content.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, HeAppealAddressCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clear here, so entries are appended after any already present; null or a different
		// type is ignored.
		if (obj instanceof HeAppealAddressCargo[])
		{
			HeAppealAddressCargo[] cbArray = (HeAppealAddressCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public HeAppealAddressCargo[] getResults()
	{
		HeAppealAddressCargo[] cbArray = new HeAppealAddressCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public HeAppealAddressCargo getResults(int idx)
	{
		return (HeAppealAddressCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// A single cargo is turned into a one-element array, an array passes unchanged, and
		// anything else, null included, returns null.
		if (obj instanceof HeAppealAddressCargo[])
		{
			return (HeAppealAddressCargo[]) obj;
		}
		else if (obj instanceof HeAppealAddressCargo)
		{
			HeAppealAddressCargo[] cargos = { (HeAppealAddressCargo) obj };
			return cargos;
		}
		return null;
	}
}
