/*
 * Holds DcIncomeTransferCargo objects in the inherited list and lets callers treat them as one
 * record or as a result set. getCargo and setCargo handle the record, and their AbstractCargo
 * forms cast and delegate. setResults and setGenericResults load result sets, and getResults
 * returns them. getRemoteCargos produces an array view of its argument without storing it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeTransferCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcIncomeTransferCargo rows of DC_INCOME_TRANSFER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcIncomeTransferCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcIncomeTransfer";
	}

	public DcIncomeTransferCollection()
	{
		super();
	}

	public DcIncomeTransferCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcIncomeTransfer:";
	}

	/**
	 * When nothing is held, a blank cargo is appended and returned, so this read can change
	 * getResultsSize from 0 to 1.
	 */
	public DcIncomeTransferCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcIncomeTransferCargo());
		}
		return (DcIncomeTransferCargo) this.get(0);
	}

	public void setCargo(DcIncomeTransferCargo newCargo)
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
		// Passing another AbstractCargo subclass throws ClassCastException here, before the list
		// is modified.
		this.setCargo((DcIncomeTransferCargo) cargo);
	}

	public void setResults(DcIncomeTransferCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcIncomeTransferCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds to existing rows rather than replacing them, and silently does nothing when the
	 * argument is not a DcIncomeTransferCargo array, for example when it is null.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcIncomeTransferCargo[])
		{
			DcIncomeTransferCargo[] cbArray = (DcIncomeTransferCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcIncomeTransferCargo[] getResults()
	{
		DcIncomeTransferCargo[] cbArray = new DcIncomeTransferCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcIncomeTransferCargo getResults(int idx)
	{
		return (DcIncomeTransferCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Never changes the list: an array passes through as the same reference, a single cargo
	 * becomes a one-element array, and anything else returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcIncomeTransferCargo[])
		{
			return (DcIncomeTransferCargo[]) obj;
		}
		else if (obj instanceof DcIncomeTransferCargo)
		{
			DcIncomeTransferCargo[] cargos = { (DcIncomeTransferCargo) obj };
			return cargos;
		}
		return null;
	}
}
