/*
 * Typed wrapper over the inherited list of RpExtHeaderInfoCargo rows. Rows come in through
 * setResults, which replaces them, or setGenericResults, which appends them, and go out through
 * getResults. The abstract-cargo methods cast and delegate to getCargo and setCargo, so framework
 * callers share the typed first-row handling, including the default row created when empty.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtHeaderInfoCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpExtHeaderInfoCargo rows of RP_EXT_HEADER_INFO. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpExtHeaderInfoCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Package plus entity name with no Collection suffix; it is not this class's qualified name.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpExtHeaderInfo";
	}

	public RpExtHeaderInfoCollection()
	{
		super();
	}

	public RpExtHeaderInfoCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpExtHeaderInfo:";
	}

	public RpExtHeaderInfoCargo getCargo()
	{
		// A default cargo is added when the collection is empty, so size becomes 1 before position
		// 0 is read.
		if (this.size() == 0)
		{
			this.add(new RpExtHeaderInfoCargo());
		}
		return (RpExtHeaderInfoCargo) this.get(0);
	}

	/**
	 * Appends if empty, otherwise overwrites slot 0; size never changes once a row exists.
	 */
	public void setCargo(RpExtHeaderInfoCargo newCargo)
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
		// A cargo of any other subtype fails this cast with ClassCastException.
		this.setCargo((RpExtHeaderInfoCargo) cargo);
	}

	public void setResults(RpExtHeaderInfoCargo[] cbArray)
	{
		// Old rows are dropped first, so the contents become exactly the array, in order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpExtHeaderInfoCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Keeps existing rows and appends; a null or non-array argument is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof RpExtHeaderInfoCargo[])
		{
			RpExtHeaderInfoCargo[] cbArray = (RpExtHeaderInfoCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpExtHeaderInfoCargo[] getResults()
	{
		RpExtHeaderInfoCargo[] cbArray = new RpExtHeaderInfoCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpExtHeaderInfoCargo getResults(int idx)
	{
		return (RpExtHeaderInfoCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves the collection alone and only turns its argument into an array, or null when it is
	 * neither a cargo nor a cargo array.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpExtHeaderInfoCargo[])
		{
			return (RpExtHeaderInfoCargo[]) obj;
		}
		else if (obj instanceof RpExtHeaderInfoCargo)
		{
			RpExtHeaderInfoCargo[] cargos = { (RpExtHeaderInfoCargo) obj };
			return cargos;
		}
		return null;
	}
}
