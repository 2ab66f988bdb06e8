/*
 * Holds OeSupportOrderCargo objects. Arrays are loaded with setResults, which replaces the
 * contents, or setGenericResults, which appends. Rows are read back as a typed array, by index, or
 * as the first row through getCargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.OeSupportOrderCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds OeSupportOrderCargo rows of OE_SUPPORT_ORDER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class OeSupportOrderCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.OeSupportOrder";
	}

	public OeSupportOrderCollection()
	{
		super();
	}

	public OeSupportOrderCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "OeSupportOrder:";
	}

	/**
	 * When the collection is empty, an OeSupportOrderCargo is created and stored first, so this
	 * call and getAbstractCargo can add a row.
	 */
	public OeSupportOrderCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new OeSupportOrderCargo());
		}
		return (OeSupportOrderCargo) this.get(0);
	}

	/**
	 * Position 0 is replaced when present and added when not; later rows are untouched.
	 */
	public void setCargo(OeSupportOrderCargo newCargo)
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

	/**
	 * The cast to OeSupportOrderCargo throws ClassCastException for other cargo types before
	 * anything changes.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((OeSupportOrderCargo) cargo);
	}

	public void setResults(OeSupportOrderCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, OeSupportOrderCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof OeSupportOrderCargo[])
		{
			OeSupportOrderCargo[] cbArray = (OeSupportOrderCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Copies the current rows into a new array of matching length, zero-length when the collection
	 * is empty.
	 */
	public OeSupportOrderCargo[] getResults()
	{
		OeSupportOrderCargo[] cbArray = new OeSupportOrderCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public OeSupportOrderCargo getResults(int idx)
	{
		return (OeSupportOrderCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Only reshapes the argument: an array is returned as is, one cargo is wrapped, and other
	 * input yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof OeSupportOrderCargo[])
		{
			return (OeSupportOrderCargo[]) obj;
		}
		else if (obj instanceof OeSupportOrderCargo)
		{
			OeSupportOrderCargo[] cargos = { (OeSupportOrderCargo) obj };
			return cargos;
		}
		return null;
	}
}
