/*
 * Typed access to RpExtEdgFailureRsnCargo rows kept in the inherited list. Bulk input goes through
 * setResults, which replaces everything, or setGenericResults, which appends. Output goes through
 * getResults as a new array. getAbstractCargo and setAbstractCargo delegate to getCargo and
 * setCargo, so framework callers get the same first-row creation and overwrite rules.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtEdgFailureRsnCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpExtEdgFailureRsnCargo rows of RP_EXT_EDG_FAILURE_RSN. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpExtEdgFailureRsnCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Package plus entity name with the Collection suffix removed.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpExtEdgFailureRsn";
	}

	public RpExtEdgFailureRsnCollection()
	{
		super();
	}

	public RpExtEdgFailureRsnCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpExtEdgFailureRsn:";
	}

	public RpExtEdgFailureRsnCargo getCargo()
	{
		// If no row exists yet, a default cargo is added, so size becomes 1 before position 0 is
		// read.
		if (this.size() == 0)
		{
			this.add(new RpExtEdgFailureRsnCargo());
		}
		return (RpExtEdgFailureRsnCargo) this.get(0);
	}

	/**
	 * Writes only slot 0: appends when empty, and with two rows replaces the first and keeps size
	 * 2.
	 */
	public void setCargo(RpExtEdgFailureRsnCargo newCargo)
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
		// Because this calls getCargo, merely reading can add a row to an empty collection.
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((RpExtEdgFailureRsnCargo) cargo);
	}

	public void setResults(RpExtEdgFailureRsnCargo[] cbArray)
	{
		// Clearing first makes the contents equal the array, in order; a null array throws after
		// the clear.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpExtEdgFailureRsnCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds to what is stored rather than replacing it; input other than a cargo array is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof RpExtEdgFailureRsnCargo[])
		{
			RpExtEdgFailureRsnCargo[] cbArray = (RpExtEdgFailureRsnCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpExtEdgFailureRsnCargo[] getResults()
	{
		// Allocated at the current size, so it is zero-length when empty.
		RpExtEdgFailureRsnCargo[] cbArray = new RpExtEdgFailureRsnCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpExtEdgFailureRsnCargo getResults(int idx)
	{
		return (RpExtEdgFailureRsnCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Pure conversion of the argument: an array is returned as is, a single cargo is wrapped, and
	 * anything else gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpExtEdgFailureRsnCargo[])
		{
			return (RpExtEdgFailureRsnCargo[]) obj;
		}
		else if (obj instanceof RpExtEdgFailureRsnCargo)
		{
			RpExtEdgFailureRsnCargo[] cargos = { (RpExtEdgFailureRsnCargo) obj };
			return cargos;
		}
		return null;
	}
}
