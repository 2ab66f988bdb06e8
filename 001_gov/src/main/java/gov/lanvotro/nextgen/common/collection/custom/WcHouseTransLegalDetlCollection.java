/*
 * Wraps the inherited list of WcHouseTransLegalDetlCargo with typed methods. setResults and
 * setGenericResults fill the list and getResults returns its rows, while getCargo and setCargo
 * operate on position 0 as a single cargo. The AbstractCargo pair routes through that single
 * cargo, and getRemoteCargos turns an argument into an array without reading the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.WcHouseTransLegalDetlCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds WcHouseTransLegalDetlCargo rows of WC_HOUSE_TRANS_LEGAL_DETL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class WcHouseTransLegalDetlCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.WcHouseTransLegalDetl";
	}

	public WcHouseTransLegalDetlCollection()
	{
		super();
	}

	public WcHouseTransLegalDetlCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "WcHouseTransLegalDetl:";
	}

	/**
	 * Creates and stores a new cargo first when the list is empty, so the size is at least 1
	 * afterward.
	 */
	public WcHouseTransLegalDetlCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new WcHouseTransLegalDetlCargo());
		}
		return (WcHouseTransLegalDetlCargo) this.get(0);
	}

	/**
	 * Replaces the first row if present and otherwise appends, so the row count never drops.
	 */
	public void setCargo(WcHouseTransLegalDetlCargo newCargo)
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
		// Arguments of any other AbstractCargo subclass fail here with ClassCastException.
		this.setCargo((WcHouseTransLegalDetlCargo) cargo);
	}

	public void setResults(WcHouseTransLegalDetlCargo[] cbArray)
	{
		// Emptying the list first makes the array the complete new content.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, WcHouseTransLegalDetlCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, so two rows plus a one-element array give three; other input
		// is ignored.
		if (obj instanceof WcHouseTransLegalDetlCargo[])
		{
			WcHouseTransLegalDetlCargo[] cbArray = (WcHouseTransLegalDetlCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public WcHouseTransLegalDetlCargo[] getResults()
	{
		// Sized to the current count and filled by toArray, so an empty collection returns an
		// empty array.
		WcHouseTransLegalDetlCargo[] cbArray = new WcHouseTransLegalDetlCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public WcHouseTransLegalDetlCargo getResults(int idx)
	{
		return (WcHouseTransLegalDetlCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A matching array comes back unchanged, one cargo is wrapped, and anything else yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof WcHouseTransLegalDetlCargo[])
		{
			return (WcHouseTransLegalDetlCargo[]) obj;
		}
		else if (obj instanceof WcHouseTransLegalDetlCargo)
		{
			WcHouseTransLegalDetlCargo[] cargos = { (WcHouseTransLegalDetlCargo) obj };
			return cargos;
		}
		return null;
	}
}
