/*
 * Stores DcAdditionalExpenseDtlsCargo objects as an ordered list and lets callers replace, append
 * to or copy out that list, or treat its front element as the one current record. Single-record
 * reads create a blank record when the list is empty, so they can change the size.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpenseDtlsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcAdditionalExpenseDtlsCargo rows of DC_ADDITIONAL_EXPENSE_DTLS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcAdditionalExpenseDtlsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcAdditionalExpenseDtls";
	}

	public DcAdditionalExpenseDtlsCollection()
	{
		super();
	}

	/**
	 * Passes the connection to the superclass; nothing in this class stores or closes it.
	 */
	public DcAdditionalExpenseDtlsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcAdditionalExpenseDtls:";
	}

	public DcAdditionalExpenseDtlsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcAdditionalExpenseDtlsCargo());
		}
		return (DcAdditionalExpenseDtlsCargo) this.get(0);
	}

	public void setCargo(DcAdditionalExpenseDtlsCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// Only position 0 changes here; any later elements stay where they are.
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
		this.setCargo((DcAdditionalExpenseDtlsCargo) cargo);
	}

	public void setResults(DcAdditionalExpenseDtlsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Writes straight to position idx with no size check of its own, unlike setCargo, which
	 * appends when the list is empty.
	 */
	public void setResults(int idx, DcAdditionalExpenseDtlsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcAdditionalExpenseDtlsCargo[])
		{
			DcAdditionalExpenseDtlsCargo[] cbArray = (DcAdditionalExpenseDtlsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcAdditionalExpenseDtlsCargo[] getResults()
	{
		DcAdditionalExpenseDtlsCargo[] cbArray = new DcAdditionalExpenseDtlsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcAdditionalExpenseDtlsCargo getResults(int idx)
	{
		return (DcAdditionalExpenseDtlsCargo) this.get(idx);
	}

	/**
	 * Counts any blank cargo that getCargo or getAbstractCargo added, so a collection read only
	 * through getCargo reports 1, not 0.
	 */
	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcAdditionalExpenseDtlsCargo[])
		{
			return (DcAdditionalExpenseDtlsCargo[]) obj;
		}
		else if (obj instanceof DcAdditionalExpenseDtlsCargo)
		{
			DcAdditionalExpenseDtlsCargo[] cargos = { (DcAdditionalExpenseDtlsCargo) obj };
			return cargos;
		}
		// Reached for null or for any object that is neither a DcAdditionalExpenseDtlsCargo nor an
		// array of them.
		return null;
	}
}
