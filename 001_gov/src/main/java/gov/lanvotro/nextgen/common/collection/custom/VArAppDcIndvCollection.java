/*
 * Typed list over VArAppDcIndvCargo objects. Result sets are loaded by setResults or
 * setGenericResults and read by getResults, while getCargo, setCargo and the AbstractCargo forms
 * all work on the first entry.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VArAppDcIndvCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VArAppDcIndvCargo rows of V_AR_APP_DC_INDV. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VArAppDcIndvCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VArAppDcIndv";
	}

	public VArAppDcIndvCollection()
	{
		super();
	}

	public VArAppDcIndvCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VArAppDcIndv:";
	}

	public VArAppDcIndvCargo getCargo()
	{
		// On an empty collection a new blank cargo is stored first, so the size becomes 1.
		if (this.size() == 0)
		{
			this.add(new VArAppDcIndvCargo());
		}
		return (VArAppDcIndvCargo) this.get(0);
	}

	public void setCargo(VArAppDcIndvCargo newCargo)
	{
		// With two rows held, row 0 is overwritten and row 1 stays as it was.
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
		this.setCargo((VArAppDcIndvCargo) cargo);
	}

	public void setResults(VArAppDcIndvCargo[] cbArray)
	{
		// Old rows are dropped before the copy, so the result holds only the array's cargos, in
		// order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VArAppDcIndvCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds to what is already held: 1 row plus a 2-element array gives 3. Non-array arguments,
		// including null, are skipped silently.
		if (obj instanceof VArAppDcIndvCargo[])
		{
			VArAppDcIndvCargo[] cbArray = (VArAppDcIndvCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VArAppDcIndvCargo[] getResults()
	{
		// An empty collection returns a zero-length array, and no blank cargo is created.
		VArAppDcIndvCargo[] cbArray = new VArAppDcIndvCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VArAppDcIndvCargo getResults(int idx)
	{
		return (VArAppDcIndvCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// The collection is not consulted. An array is returned unchanged, one cargo is wrapped
		// into a one-element array, and anything else, null included, returns null.
		if (obj instanceof VArAppDcIndvCargo[])
		{
			return (VArAppDcIndvCargo[]) obj;
		}
		else if (obj instanceof VArAppDcIndvCargo)
		{
			VArAppDcIndvCargo[] cargos = { (VArAppDcIndvCargo) obj };
			return cargos;
		}
		return null;
	}
}
