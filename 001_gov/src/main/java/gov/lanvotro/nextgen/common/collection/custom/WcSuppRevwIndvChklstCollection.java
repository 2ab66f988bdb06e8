/*
 * Holds WcSuppRevwIndvChklstCargo objects for the framework collection base, with a single-cargo
 * view at position 0 and a whole-array view. getCargo creates an empty cargo when none exists, so
 * reading can add an element. The array setters differ: setResults clears and refills, while
 * setGenericResults only appends. getResults copies the elements into a typed array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WcSuppRevwIndvChklstCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds WcSuppRevwIndvChklstCargo rows of WC_SUPP_REVW_INDV_CHKLST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class WcSuppRevwIndvChklstCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.WcSuppRevwIndvChklst";
	}

	public WcSuppRevwIndvChklstCollection()
	{
		super();
	}

	public WcSuppRevwIndvChklstCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "WcSuppRevwIndvChklst:";
	}

	public WcSuppRevwIndvChklstCargo getCargo()
	{
		if (this.size() == 0)
		{
			// This is where a read changes state: an empty collection gains one blank cargo, which
			// is then returned.
			this.add(new WcSuppRevwIndvChklstCargo());
		}
		return (WcSuppRevwIndvChklstCargo) this.get(0);
	}

	public void setCargo(WcSuppRevwIndvChklstCargo newCargo)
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
		// Any cargo that is not a WcSuppRevwIndvChklstCargo fails this cast with
		// ClassCastException.
		this.setCargo((WcSuppRevwIndvChklstCargo) cargo);
	}

	public void setResults(WcSuppRevwIndvChklstCargo[] cbArray)
	{
		// Clearing first makes the array the whole new content; a zero-length array empties the
		// collection.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, WcSuppRevwIndvChklstCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof WcSuppRevwIndvChklstCargo[])
		{
			WcSuppRevwIndvChklstCargo[] cbArray = (WcSuppRevwIndvChklstCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public WcSuppRevwIndvChklstCargo[] getResults()
	{
		WcSuppRevwIndvChklstCargo[] cbArray = new WcSuppRevwIndvChklstCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public WcSuppRevwIndvChklstCargo getResults(int idx)
	{
		return (WcSuppRevwIndvChklstCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// The collection is not read or changed here: an array is returned as given, a lone cargo
		// becomes a one-element array, and any other value, including null, returns null.
		if (obj instanceof WcSuppRevwIndvChklstCargo[])
		{
			return (WcSuppRevwIndvChklstCargo[]) obj;
		}
		else if (obj instanceof WcSuppRevwIndvChklstCargo)
		{
			WcSuppRevwIndvChklstCargo[] cargos = { (WcSuppRevwIndvChklstCargo) obj };
			return cargos;
		}
		return null;
	}
}
