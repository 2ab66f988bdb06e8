/*
 * Keeps VWcIndvDetailsCargo rows in the inherited list and moves them in and out as whole typed
 * arrays, as indexed rows, or as one current cargo. setResults replaces the contents, while
 * setGenericResults appends to them. getResults copies the contents back out into a typed array.
 * getCargo and setCargo work on the same list as the row methods, so they read and overwrite the
 * first row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VWcIndvDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VWcIndvDetailsCargo rows of V_WC_INDV_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VWcIndvDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VWcIndvDetails";
	}

	public VWcIndvDetailsCollection()
	{
		super();
	}

	public VWcIndvDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VWcIndvDetails:";
	}

	public VWcIndvDetailsCargo getCargo()
	{
		// An empty collection gains a new blank cargo here, so a read-only call raises size from 0
		// to 1 and later getResults calls return that blank row.
		if (this.size() == 0)
		{
			this.add(new VWcIndvDetailsCargo());
		}
		return (VWcIndvDetailsCargo) this.get(0);
	}

	public void setCargo(VWcIndvDetailsCargo newCargo)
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
		this.setCargo((VWcIndvDetailsCargo) cargo);
	}

	public void setResults(VWcIndvDetailsCargo[] cbArray)
	{
		// Clearing comes first, so a null array empties the collection before cbArray.length
		// throws. Null elements are added as they are.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VWcIndvDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Null or any other type fails this test and is ignored without error. A matching array is
		// appended without clearing, so 2 existing rows plus 3 given make 5.
		if (obj instanceof VWcIndvDetailsCargo[])
		{
			VWcIndvDetailsCargo[] cbArray = (VWcIndvDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VWcIndvDetailsCargo[] getResults()
	{
		VWcIndvDetailsCargo[] cbArray = new VWcIndvDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VWcIndvDetailsCargo getResults(int idx)
	{
		return (VWcIndvDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VWcIndvDetailsCargo[])
		{
			return (VWcIndvDetailsCargo[]) obj;
		}
		else if (obj instanceof VWcIndvDetailsCargo)
		{
			VWcIndvDetailsCargo[] cargos = { (VWcIndvDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
