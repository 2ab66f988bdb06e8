/*
 * Typed access to RpExtCaseCargo rows held in the inherited list. Bulk loading uses setResults,
 * which clears first, or setGenericResults, which appends. getResults and getResultsSize read the
 * rows back. The abstract-cargo pair casts and forwards to getCargo and setCargo, so both entry
 * points share one first-row slot.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtCaseCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpExtCaseCargo rows of RP_EXT_CASE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpExtCaseCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpExtCase";
	}

	public RpExtCaseCollection()
	{
		super();
	}

	public RpExtCaseCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpExtCase:";
	}

	public RpExtCaseCargo getCargo()
	{
		// If nothing is stored yet, a new default cargo is added, so a first call on an empty
		// collection grows it to one row.
		if (this.size() == 0)
		{
			this.add(new RpExtCaseCargo());
		}
		return (RpExtCaseCargo) this.get(0);
	}

	/**
	 * Appends when empty and overwrites slot 0 otherwise; later rows are never touched.
	 */
	public void setCargo(RpExtCaseCargo newCargo)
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
		this.setCargo((RpExtCaseCargo) cargo);
	}

	public void setResults(RpExtCaseCargo[] cbArray)
	{
		// Without this clear the rows would pile onto the old ones; a null array throws at
		// cbArray.length once the clear has already run.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpExtCaseCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends only when obj is a cargo array, for example two stored rows plus three new ones give
	 * five; anything else is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof RpExtCaseCargo[])
		{
			RpExtCaseCargo[] cbArray = (RpExtCaseCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpExtCaseCargo[] getResults()
	{
		RpExtCaseCargo[] cbArray = new RpExtCaseCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpExtCaseCargo getResults(int idx)
	{
		return (RpExtCaseCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array is returned as the same reference; a single cargo becomes a one-element array.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpExtCaseCargo[])
		{
			return (RpExtCaseCargo[]) obj;
		}
		else if (obj instanceof RpExtCaseCargo)
		{
			RpExtCaseCargo[] cargos = { (RpExtCaseCargo) obj };
			return cargos;
		}
		// Any other input, including null, yields null.
		return null;
	}
}
