/*
 * Wraps the inherited list of CoJobsGoodCauseCargo objects, letting position 0 stand for the
 * single record while the whole list holds result rows. getCargo creates that record when missing,
 * setCargo overwrites or adds it, setResults clears and refills every row, and setGenericResults
 * appends. getTYPE and toString return fixed strings, and getRemoteCargos only reshapes its
 * argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CoJobsGoodCauseCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CoJobsGoodCauseCargo rows of CO_JOBS_GOOD_CAUSE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CoJobsGoodCauseCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CoJobsGoodCause";
	}

	public CoJobsGoodCauseCollection()
	{
		super();
	}

	public CoJobsGoodCauseCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CoJobsGoodCause:";
	}

	/**
	 * When the list is empty a blank cargo is appended first, so callers can read or fill index 0
	 * without a prior set.
	 */
	public CoJobsGoodCauseCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CoJobsGoodCauseCargo());
		}
		return (CoJobsGoodCauseCargo) this.get(0);
	}

	public void setCargo(CoJobsGoodCauseCargo newCargo)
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
		this.setCargo((CoJobsGoodCauseCargo) cargo);
	}

	public void setResults(CoJobsGoodCauseCargo[] cbArray)
	{
		// Clearing makes this a replacement, not an append: 3 old rows and a 1-element array leave
		// 1 row; a null array throws at length once the list is already empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CoJobsGoodCauseCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CoJobsGoodCauseCargo[])
		{
			CoJobsGoodCauseCargo[] cbArray = (CoJobsGoodCauseCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CoJobsGoodCauseCargo[] getResults()
	{
		CoJobsGoodCauseCargo[] cbArray = new CoJobsGoodCauseCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CoJobsGoodCauseCargo getResults(int idx)
	{
		return (CoJobsGoodCauseCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array of this cargo type passes through, a single cargo becomes a one-element array, and
	 * null or other input returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CoJobsGoodCauseCargo[])
		{
			return (CoJobsGoodCauseCargo[]) obj;
		}
		else if (obj instanceof CoJobsGoodCauseCargo)
		{
			CoJobsGoodCauseCargo[] cargos = { (CoJobsGoodCauseCargo) obj };
			return cargos;
		}
		return null;
	}
}
