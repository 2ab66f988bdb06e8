/*
 * Provides typed handling of BiMaClientShareCargo objects in the inherited list, which all methods
 * share. getCargo and setCargo treat element 0 as a single record and create it on demand. The
 * array methods replace, append or copy out the whole contents. getRemoteCargos normalizes its
 * argument into an array or null and leaves the list as it was.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiMaClientShareCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiMaClientShareCargo rows of BI_MA_CLIENT_SHARE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiMaClientShareCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// Package name plus the class name with the Collection suffix dropped.
		return "gov.lanvotro.nextgen.common.collection.custom.BiMaClientShare";
	}

	public BiMaClientShareCollection()
	{
		super();
	}

	public BiMaClientShareCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiMaClientShare:";
	}

	public BiMaClientShareCargo getCargo()
	{
		// With nothing held, a new cargo is appended first, so a read can raise the size from 0 to
		// 1.
		if (this.size() == 0)
		{
			this.add(new BiMaClientShareCargo());
		}
		return (BiMaClientShareCargo) this.get(0);
	}

	public void setCargo(BiMaClientShareCargo newCargo)
	{
		// On an empty collection there is no index 0 yet, so the cargo is added.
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
		// Narrows to this cargo type; a mismatch throws ClassCastException.
		this.setCargo((BiMaClientShareCargo) cargo);
	}

	public void setResults(BiMaClientShareCargo[] cbArray)
	{
		// Clearing first makes the array replace the contents instead of extending them.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiMaClientShareCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing. For example, 2 held plus an array of 2 gives 4. Other inputs
		// change nothing.
		if (obj instanceof BiMaClientShareCargo[])
		{
			BiMaClientShareCargo[] cbArray = (BiMaClientShareCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiMaClientShareCargo[] getResults()
	{
		// Sized to the current count, so an empty collection returns a zero-length array.
		BiMaClientShareCargo[] cbArray = new BiMaClientShareCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiMaClientShareCargo getResults(int idx)
	{
		return (BiMaClientShareCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiMaClientShareCargo[])
		{
			// An array argument comes back as the same object, not a copy.
			return (BiMaClientShareCargo[]) obj;
		}
		else if (obj instanceof BiMaClientShareCargo)
		{
			// A single cargo is placed in a new one-element array.
			BiMaClientShareCargo[] cargos = { (BiMaClientShareCargo) obj };
			return cargos;
		}
		return null;
	}
}
