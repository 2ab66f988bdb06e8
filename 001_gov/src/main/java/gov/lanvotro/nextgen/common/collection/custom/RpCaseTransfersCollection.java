/*
 * Maintains RpCaseTransfersCargo objects as an ordered AbstractCollectionImpl and provides typed
 * accessors over it. The first element backs getCargo, setCargo and their AbstractCargo forms; the
 * results methods load, replace, read and count all elements, and getRemoteCargos normalizes input
 * into an array or null.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RpCaseTransfersCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RpCaseTransfersCargo rows of RP_CASE_TRANSFERS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RpCaseTransfersCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RpCaseTransfers";
	}

	public RpCaseTransfersCollection()
	{
		super();
	}

	public RpCaseTransfersCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RpCaseTransfers:";
	}

	public RpCaseTransfersCargo getCargo()
	{
		if (this.size() == 0)
		{
			// Only runs on an empty collection; the default cargo then becomes the returned
			// element.
			this.add(new RpCaseTransfersCargo());
		}
		return (RpCaseTransfersCargo) this.get(0);
	}

	public void setCargo(RpCaseTransfersCargo newCargo)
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
		// Fails with ClassCastException when given some other cargo type.
		this.setCargo((RpCaseTransfersCargo) cargo);
	}

	public void setResults(RpCaseTransfersCargo[] cbArray)
	{
		// Drops earlier content so the collection mirrors the array, e.g. an array of 5 leaves
		// exactly 5.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RpCaseTransfersCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clearing happens, so new cargos land after any already stored.
		if (obj instanceof RpCaseTransfersCargo[])
		{
			RpCaseTransfersCargo[] cbArray = (RpCaseTransfersCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RpCaseTransfersCargo[] getResults()
	{
		RpCaseTransfersCargo[] cbArray = new RpCaseTransfersCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RpCaseTransfersCargo getResults(int idx)
	{
		return (RpCaseTransfersCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RpCaseTransfersCargo[])
		{
			// The input array is returned as is, with no copy made.
			return (RpCaseTransfersCargo[]) obj;
		}
		else if (obj instanceof RpCaseTransfersCargo)
		{
			RpCaseTransfersCargo[] cargos = { (RpCaseTransfersCargo) obj };
			return cargos;
		}
		// Any other input, including null, gives null.
		return null;
	}
}
