/*
 * Wraps the inherited list of WcFamilyCompositionInfoCargo with typed operations in two modes.
 * Bulk mode loads rows through setResults or setGenericResults and reads them through getResults.
 * Single mode treats position 0 as the current cargo through getCargo, setCargo and their
 * AbstractCargo forms. getRemoteCargos builds an array from its argument without reading the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WcFamilyCompositionInfoCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds WcFamilyCompositionInfoCargo rows of WC_FAMILY_COMPOSITION_INFO. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class WcFamilyCompositionInfoCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.WcFamilyCompositionInfo";
	}

	public WcFamilyCompositionInfoCollection()
	{
		super();
	}

	public WcFamilyCompositionInfoCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "WcFamilyCompositionInfo:";
	}

	/**
	 * When the list is empty, a new cargo is added first, so the first call grows it from 0 to 1
	 * row.
	 */
	public WcFamilyCompositionInfoCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new WcFamilyCompositionInfoCargo());
		}
		return (WcFamilyCompositionInfoCargo) this.get(0);
	}

	/**
	 * Writes into position 0, so a list of three rows keeps three; an empty list gets the cargo
	 * appended.
	 */
	public void setCargo(WcFamilyCompositionInfoCargo newCargo)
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
		// Throws ClassCastException for any other AbstractCargo subclass.
		this.setCargo((WcFamilyCompositionInfoCargo) cargo);
	}

	public void setResults(WcFamilyCompositionInfoCargo[] cbArray)
	{
		// Clearing makes the array the full new content of the list.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, WcFamilyCompositionInfoCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, so two rows plus a two-element array leave four; unmatched
		// input is ignored.
		if (obj instanceof WcFamilyCompositionInfoCargo[])
		{
			WcFamilyCompositionInfoCargo[] cbArray = (WcFamilyCompositionInfoCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public WcFamilyCompositionInfoCargo[] getResults()
	{
		// The array length equals the current row count, so an empty collection returns length
		// zero, not null.
		WcFamilyCompositionInfoCargo[] cbArray = new WcFamilyCompositionInfoCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public WcFamilyCompositionInfoCargo getResults(int idx)
	{
		return (WcFamilyCompositionInfoCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array passes through unchanged, a single cargo is wrapped, and other input gives
		// null.
		if (obj instanceof WcFamilyCompositionInfoCargo[])
		{
			return (WcFamilyCompositionInfoCargo[]) obj;
		}
		else if (obj instanceof WcFamilyCompositionInfoCargo)
		{
			WcFamilyCompositionInfoCargo[] cargos = { (WcFamilyCompositionInfoCargo) obj };
			return cargos;
		}
		return null;
	}
}
