/*
 * Typed access for DcChildSuppNonCoopCargo over the framework collection. It serves one editable
 * record at position 0 and full result arrays through the results methods. Casts on every typed
 * read assume only this cargo type is stored.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcChildSuppNonCoopCargo rows of DC_CHILD_SUPP_NON_COOP. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcChildSuppNonCoopCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcChildSuppNonCoop";
	}

	public DcChildSuppNonCoopCollection()
	{
		super();
	}

	public DcChildSuppNonCoopCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcChildSuppNonCoop:";
	}

	public DcChildSuppNonCoopCargo getCargo()
	{
		// Creating the cargo on demand lets callers fill in a fresh record without checking for
		// emptiness. The new blank object becomes element 0.
		if (this.size() == 0)
		{
			this.add(new DcChildSuppNonCoopCargo());
		}
		return (DcChildSuppNonCoopCargo) this.get(0);
	}

	public void setCargo(DcChildSuppNonCoopCargo newCargo)
	{
		if (this.size() == 0)
		{
			// With no elements yet, the cargo is appended. Otherwise position 0 is replaced and
			// the size is kept.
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
		this.setCargo((DcChildSuppNonCoopCargo) cargo);
	}

	public void setResults(DcChildSuppNonCoopCargo[] cbArray)
	{
		// Clears before copying, so rows from a previous load never mix with the new array.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcChildSuppNonCoopCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds to the current rows with no clear, so repeated calls accumulate. Non-matching
		// argument types are ignored.
		if (obj instanceof DcChildSuppNonCoopCargo[])
		{
			DcChildSuppNonCoopCargo[] cbArray = (DcChildSuppNonCoopCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcChildSuppNonCoopCargo[] getResults()
	{
		DcChildSuppNonCoopCargo[] cbArray = new DcChildSuppNonCoopCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcChildSuppNonCoopCargo getResults(int idx)
	{
		// Casts the element at idx. A foreign type stored there would throw ClassCastException
		// here.
		return (DcChildSuppNonCoopCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Converts a single cargo or an array into array form, returning null for anything else.
		// The collection is not consulted.
		if (obj instanceof DcChildSuppNonCoopCargo[])
		{
			return (DcChildSuppNonCoopCargo[]) obj;
		}
		else if (obj instanceof DcChildSuppNonCoopCargo)
		{
			DcChildSuppNonCoopCargo[] cargos = { (DcChildSuppNonCoopCargo) obj };
			return cargos;
		}
		return null;
	}
}
