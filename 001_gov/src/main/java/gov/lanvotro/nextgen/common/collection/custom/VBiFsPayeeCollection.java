/*
 * Keeps an ordered list of VBiFsPayeeCargo objects and gives callers typed ways to read, replace
 * and export them. Reading the single cargo through getCargo or getAbstractCargo on an empty list
 * inserts a blank cargo, so even a read can grow the size from 0 to 1. setResults rebuilds the
 * whole list from an array, setGenericResults only appends, and getResults copies the contents out
 * into a new array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VBiFsPayeeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VBiFsPayeeCargo rows of V_BI_FS_PAYEE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VBiFsPayeeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VBiFsPayee";
	}

	public VBiFsPayeeCollection()
	{
		super();
	}

	public VBiFsPayeeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VBiFsPayee:";
	}

	/**
	 * The blank cargo is created before the read, so this never returns null on an empty list, but
	 * the collection is no longer empty afterward.
	 */
	public VBiFsPayeeCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VBiFsPayeeCargo());
		}
		return (VBiFsPayeeCargo) this.get(0);
	}

	public void setCargo(VBiFsPayeeCargo newCargo)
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
		this.setCargo((VBiFsPayeeCargo) cargo);
	}

	public void setResults(VBiFsPayeeCargo[] cbArray)
	{
		// Clearing runs before the loop, so a null array first empties the collection and then
		// throws NullPointerException at cbArray.length.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VBiFsPayeeCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing; null, a lone cargo or any other type is silently ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VBiFsPayeeCargo[])
		{
			VBiFsPayeeCargo[] cbArray = (VBiFsPayeeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VBiFsPayeeCargo[] getResults()
	{
		VBiFsPayeeCargo[] cbArray = new VBiFsPayeeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VBiFsPayeeCargo getResults(int idx)
	{
		return (VBiFsPayeeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not touch the collection: an array comes back as the same reference, one cargo becomes
	 * a one-element array, and anything else yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VBiFsPayeeCargo[])
		{
			return (VBiFsPayeeCargo[]) obj;
		}
		else if (obj instanceof VBiFsPayeeCargo)
		{
			VBiFsPayeeCargo[] cargos = { (VBiFsPayeeCargo) obj };
			return cargos;
		}
		return null;
	}
}
