/*
 * Manages an ordered list of PmProviderCdcAsgnmntsCargo objects used in two ways: as a single
 * cargo at position 0 and as a result set exchanged through typed arrays. The single-cargo methods
 * create or overwrite only position 0, the array loaders either replace or extend the list, and
 * getResults copies it back out. getRemoteCargos reshapes its argument into an array and does not
 * read the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCdcAsgnmntsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmProviderCdcAsgnmntsCargo rows of PM_PROVIDER_CDC_ASGNMNTS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmProviderCdcAsgnmntsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// Type string made from the class name with Collection dropped.
		return "gov.lanvotro.nextgen.common.collection.custom.PmProviderCdcAsgnmnts";
	}

	public PmProviderCdcAsgnmntsCollection()
	{
		super();
	}

	public PmProviderCdcAsgnmntsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PmProviderCdcAsgnmnts:";
	}

	/**
	 * Ensures a first element exists by adding a blank cargo to an empty list, then returns that
	 * live element so edits persist.
	 */
	public PmProviderCdcAsgnmntsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmProviderCdcAsgnmntsCargo());
		}
		return (PmProviderCdcAsgnmntsCargo) this.get(0);
	}

	public void setCargo(PmProviderCdcAsgnmntsCargo newCargo)
	{
		// Empty list: newCargo is appended and becomes position 0; otherwise it replaces position
		// 0 and later entries stay.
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
		// Only this collection's cargo type passes the cast; any other subtype throws
		// ClassCastException.
		this.setCargo((PmProviderCdcAsgnmntsCargo) cargo);
	}

	public void setResults(PmProviderCdcAsgnmntsCargo[] cbArray)
	{
		// Starting from an empty list makes the result mirror the array exactly, in the same
		// order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, PmProviderCdcAsgnmntsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, and quietly does nothing for other argument types.
		if (obj instanceof PmProviderCdcAsgnmntsCargo[])
		{
			PmProviderCdcAsgnmntsCargo[] cbArray = (PmProviderCdcAsgnmntsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public PmProviderCdcAsgnmntsCargo[] getResults()
	{
		// Exactly sized, so toArray fills this array; an empty list yields length zero.
		PmProviderCdcAsgnmntsCargo[] cbArray = new PmProviderCdcAsgnmntsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PmProviderCdcAsgnmntsCargo getResults(int idx)
	{
		return (PmProviderCdcAsgnmntsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmProviderCdcAsgnmntsCargo[])
		{
			return (PmProviderCdcAsgnmntsCargo[]) obj;
		}
		else if (obj instanceof PmProviderCdcAsgnmntsCargo)
		{
			// Wrapping one cargo means callers always get an array back.
			PmProviderCdcAsgnmntsCargo[] cargos = { (PmProviderCdcAsgnmntsCargo) obj };
			return cargos;
		}
		// Returned for null and for anything that is not this cargo type or its array.
		return null;
	}
}
