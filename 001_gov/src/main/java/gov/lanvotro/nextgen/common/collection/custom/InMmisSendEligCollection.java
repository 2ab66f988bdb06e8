/*
 * Holds InMmisSendEligCargo objects in list order. Bulk data goes in through setResults, which
 * clears, or setGenericResults, which appends, and comes out through getResults. The abstract
 * single-cargo accessors delegate to getCargo and setCargo, which both act on the first element.
 * getRemoteCargos puts a single cargo or an array into array form.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InMmisSendEligCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InMmisSendEligCargo rows of IN_MMIS_SEND_ELIG. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InMmisSendEligCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InMmisSendElig";
	}

	public InMmisSendEligCollection()
	{
		super();
	}

	public InMmisSendEligCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InMmisSendElig:";
	}

	/**
	 * On an empty collection it adds a default cargo first, so the returned object is the stored
	 * first row.
	 */
	public InMmisSendEligCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InMmisSendEligCargo());
		}
		return (InMmisSendEligCargo) this.get(0);
	}

	/**
	 * The size goes from 0 to 1 only when the collection is empty. Otherwise the first row is
	 * overwritten and later rows are kept.
	 */
	public void setCargo(InMmisSendEligCargo newCargo)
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
		this.setCargo((InMmisSendEligCargo) cargo);
	}

	/**
	 * The clear makes this a full replacement in array order. A null array throws after the clear
	 * and leaves nothing stored.
	 */
	public void setResults(InMmisSendEligCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InMmisSendEligCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Does not clear. Entries of an InMmisSendEligCargo array are appended, and any other
	 * argument, null included, is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InMmisSendEligCargo[])
		{
			InMmisSendEligCargo[] cbArray = (InMmisSendEligCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InMmisSendEligCargo[] getResults()
	{
		InMmisSendEligCargo[] cbArray = new InMmisSendEligCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InMmisSendEligCargo getResults(int idx)
	{
		return (InMmisSendEligCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns an array unchanged, wraps a single cargo in a one-element array, and yields null for
	 * anything else.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InMmisSendEligCargo[])
		{
			return (InMmisSendEligCargo[]) obj;
		}
		else if (obj instanceof InMmisSendEligCargo)
		{
			InMmisSendEligCargo[] cargos = { (InMmisSendEligCargo) obj };
			return cargos;
		}
		return null;
	}
}
