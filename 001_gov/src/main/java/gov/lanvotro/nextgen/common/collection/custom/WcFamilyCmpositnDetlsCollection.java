/*
 * Provides typed access to WcFamilyCmpositnDetlsCargo rows held in the inherited list. Loading
 * happens through setResults, which replaces, or setGenericResults, which appends, and getResults
 * reads the rows back. getCargo and setCargo work on position 0 only, getAbstractCargo and
 * setAbstractCargo forward to them, and getRemoteCargos reshapes its argument without using the
 * list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WcFamilyCmpositnDetlsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds WcFamilyCmpositnDetlsCargo rows of WC_FAMILY_CMPOSITN_DETLS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class WcFamilyCmpositnDetlsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// Returns a fixed string, the package name with WcFamilyCmpositnDetls appended,
		// independent of the contents.
		return "gov.lanvotro.nextgen.common.collection.custom.WcFamilyCmpositnDetls";
	}

	public WcFamilyCmpositnDetlsCollection()
	{
		super();
	}

	public WcFamilyCmpositnDetlsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "WcFamilyCmpositnDetls:";
	}

	/**
	 * A new cargo is stored first when the list is empty, so the size becomes 1 and the returned
	 * object is the stored row.
	 */
	public WcFamilyCmpositnDetlsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new WcFamilyCmpositnDetlsCargo());
		}
		return (WcFamilyCmpositnDetlsCargo) this.get(0);
	}

	/**
	 * Replaces position 0 when present and appends otherwise; later rows are never affected.
	 */
	public void setCargo(WcFamilyCmpositnDetlsCargo newCargo)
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
		this.setCargo((WcFamilyCmpositnDetlsCargo) cargo);
	}

	public void setResults(WcFamilyCmpositnDetlsCargo[] cbArray)
	{
		// Clearing before the copy discards every earlier row.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, WcFamilyCmpositnDetlsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds to the existing rows rather than replacing them; any argument that is not this
		// cargo array type is ignored.
		if (obj instanceof WcFamilyCmpositnDetlsCargo[])
		{
			WcFamilyCmpositnDetlsCargo[] cbArray = (WcFamilyCmpositnDetlsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public WcFamilyCmpositnDetlsCargo[] getResults()
	{
		WcFamilyCmpositnDetlsCargo[] cbArray = new WcFamilyCmpositnDetlsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public WcFamilyCmpositnDetlsCargo getResults(int idx)
	{
		return (WcFamilyCmpositnDetlsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// The array case returns the same reference, a single cargo becomes a one-element array,
		// and everything else yields null.
		if (obj instanceof WcFamilyCmpositnDetlsCargo[])
		{
			return (WcFamilyCmpositnDetlsCargo[]) obj;
		}
		else if (obj instanceof WcFamilyCmpositnDetlsCargo)
		{
			WcFamilyCmpositnDetlsCargo[] cargos = { (WcFamilyCmpositnDetlsCargo) obj };
			return cargos;
		}
		return null;
	}
}
