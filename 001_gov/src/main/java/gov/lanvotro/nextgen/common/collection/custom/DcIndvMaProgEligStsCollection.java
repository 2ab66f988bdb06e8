/*
 * Stores DcIndvMaProgEligStsCargo objects in the inherited collection, where position 0 serves as
 * the single current cargo and the full contents serve as a results array. getCargo creates the
 * first element on demand and setCargo replaces it. setResults and setGenericResults load arrays,
 * getResults returns a copy-sized array, and getRemoteCargos turns its argument into array form
 * without changing the collection.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMaProgEligStsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcIndvMaProgEligStsCargo rows of DC_INDV_MA_PROG_ELIG_STS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcIndvMaProgEligStsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcIndvMaProgEligSts";
	}

	public DcIndvMaProgEligStsCollection()
	{
		super();
	}

	public DcIndvMaProgEligStsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcIndvMaProgEligSts:";
	}

	/**
	 * An empty collection gets a fresh cargo added first, so repeated calls return the same stored
	 * object.
	 */
	public DcIndvMaProgEligStsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcIndvMaProgEligStsCargo());
		}
		return (DcIndvMaProgEligStsCargo) this.get(0);
	}

	/**
	 * Leaves every row after position 0 untouched; only the first element is appended or replaced.
	 */
	public void setCargo(DcIndvMaProgEligStsCargo newCargo)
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
		// A cargo of another AbstractCargo subtype fails the cast with ClassCastException and is
		// never stored.
		this.setCargo((DcIndvMaProgEligStsCargo) cargo);
	}

	/**
	 * For an array {a, b, c} the collection ends with exactly three rows in that order, whatever
	 * it held before.
	 */
	public void setResults(DcIndvMaProgEligStsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcIndvMaProgEligStsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults, existing rows stay and the new cargos follow them; non-matching input is
	 * ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcIndvMaProgEligStsCargo[])
		{
			DcIndvMaProgEligStsCargo[] cbArray = (DcIndvMaProgEligStsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array length equals the current size, so toArray fills it directly; zero rows give an
	 * empty array.
	 */
	public DcIndvMaProgEligStsCargo[] getResults()
	{
		DcIndvMaProgEligStsCargo[] cbArray = new DcIndvMaProgEligStsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcIndvMaProgEligStsCargo getResults(int idx)
	{
		return (DcIndvMaProgEligStsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcIndvMaProgEligStsCargo[])
		{
			return (DcIndvMaProgEligStsCargo[]) obj;
		}
		else if (obj instanceof DcIndvMaProgEligStsCargo)
		{
			DcIndvMaProgEligStsCargo[] cargos = { (DcIndvMaProgEligStsCargo) obj };
			return cargos;
		}
		return null;
	}
}
