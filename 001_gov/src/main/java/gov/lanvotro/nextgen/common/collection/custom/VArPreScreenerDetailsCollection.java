/*
 * Typed list of VArPreScreenerDetailsCargo objects. Whole result sets are loaded through
 * setResults or setGenericResults and read back through getResults or by index, while getCargo,
 * setCargo and their AbstractCargo forms all act on entry 0, so single-record and result-set use
 * share that first row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VArPreScreenerDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VArPreScreenerDetailsCargo rows of V_AR_PRE_SCREENER_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VArPreScreenerDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VArPreScreenerDetails";
	}

	public VArPreScreenerDetailsCollection()
	{
		super();
	}

	public VArPreScreenerDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VArPreScreenerDetails:";
	}

	public VArPreScreenerDetailsCargo getCargo()
	{
		// On an empty collection this stores a blank cargo before returning it, changing the size
		// from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new VArPreScreenerDetailsCargo());
		}
		return (VArPreScreenerDetailsCargo) this.get(0);
	}

	public void setCargo(VArPreScreenerDetailsCargo newCargo)
	{
		// With three rows held, only row 0 is replaced and the size stays 3.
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
		// A cargo of another subtype fails this cast with ClassCastException before anything is
		// stored.
		this.setCargo((VArPreScreenerDetailsCargo) cargo);
	}

	public void setResults(VArPreScreenerDetailsCargo[] cbArray)
	{
		// Because the clear runs first, 4 old rows and a 2-element array leave exactly 2, in array
		// order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VArPreScreenerDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clear here, so 2 rows plus a 3-element array give 5; non-array arguments, null
		// included, are silently skipped.
		if (obj instanceof VArPreScreenerDetailsCargo[])
		{
			VArPreScreenerDetailsCargo[] cbArray = (VArPreScreenerDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VArPreScreenerDetailsCargo[] getResults()
	{
		// An empty collection yields a zero-length array, not null.
		VArPreScreenerDetailsCargo[] cbArray = new VArPreScreenerDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VArPreScreenerDetailsCargo getResults(int idx)
	{
		return (VArPreScreenerDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// The collection is untouched. An array comes back as the same instance, a single cargo
		// becomes a one-element array, and any other value gives null.
		if (obj instanceof VArPreScreenerDetailsCargo[])
		{
			return (VArPreScreenerDetailsCargo[]) obj;
		}
		else if (obj instanceof VArPreScreenerDetailsCargo)
		{
			VArPreScreenerDetailsCargo[] cargos = { (VArPreScreenerDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
