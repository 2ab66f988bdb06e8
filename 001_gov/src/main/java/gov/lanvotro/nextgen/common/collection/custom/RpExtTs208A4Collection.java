/*
 * Keeps RpExtTs208A4Cargo objects in list order, with the first one standing in as the single
 * current cargo. getCargo supplies that cargo and makes a blank one when the list is empty, and
 * setCargo puts one there. setResults and setGenericResults load arrays, replacing or appending,
 * and getResults returns the contents as a typed array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtTs208A4Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpExtTs208A4Cargo rows of RP_EXT_TS208_A4. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpExtTs208A4Collection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpExtTs208A4";
	}

	public RpExtTs208A4Collection()
	{
		super();
	}

	public RpExtTs208A4Collection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpExtTs208A4:";
	}

	/**
	 * On an empty collection this adds a new blank cargo, so even a read changes the size from 0
	 * to 1.
	 */
	public RpExtTs208A4Cargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new RpExtTs208A4Cargo());
		}
		return (RpExtTs208A4Cargo) this.get(0);
	}

	/**
	 * Replaces rather than inserts at 0, so a list of 2 stays at 2.
	 */
	public void setCargo(RpExtTs208A4Cargo newCargo)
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
		// Wrong cargo subtypes fail with ClassCastException, and null reaches setCargo and is
		// stored.
		this.setCargo((RpExtTs208A4Cargo) cargo);
	}

	public void setResults(RpExtTs208A4Cargo[] cbArray)
	{
		// Empties the list before copying. With a null array the emptying still happens, then the
		// length access throws.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpExtTs208A4Cargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds to the current contents instead of clearing them, and ignores null or an object of any
	 * other type.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof RpExtTs208A4Cargo[])
		{
			RpExtTs208A4Cargo[] cbArray = (RpExtTs208A4Cargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpExtTs208A4Cargo[] getResults()
	{
		// Sized to size() so toArray fills this very array, which is then returned.
		RpExtTs208A4Cargo[] cbArray = new RpExtTs208A4Cargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpExtTs208A4Cargo getResults(int idx)
	{
		return (RpExtTs208A4Cargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not read the collection: it returns a matching array as the same reference and wraps a
	 * lone cargo in a one-element array.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpExtTs208A4Cargo[])
		{
			return (RpExtTs208A4Cargo[]) obj;
		}
		else if (obj instanceof RpExtTs208A4Cargo)
		{
			RpExtTs208A4Cargo[] cargos = { (RpExtTs208A4Cargo) obj };
			return cargos;
		}
		// Null or any other type gives null.
		return null;
	}
}
