/*
 * Collects VHeAppealProgramCargo rows and lets callers treat them as a result array or as one
 * current cargo. Rows enter through setResults, setGenericResults or setCargo and leave through
 * getResults or getCargo. getRemoteCargos reshapes an argument into an array and does not touch
 * the stored rows.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VHeAppealProgramCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VHeAppealProgramCargo rows of V_HE_APPEAL_PROGRAM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VHeAppealProgramCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VHeAppealProgram";
	}

	public VHeAppealProgramCollection()
	{
		super();
	}

	public VHeAppealProgramCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VHeAppealProgram:";
	}

	/**
	 * An empty collection is given a blank cargo before the read, so the size goes from 0 to 1.
	 */
	public VHeAppealProgramCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VHeAppealProgramCargo());
		}
		return (VHeAppealProgramCargo) this.get(0);
	}

	/**
	 * The first row is swapped in place. Further rows and the total count are unchanged when the
	 * collection is not empty.
	 */
	public void setCargo(VHeAppealProgramCargo newCargo)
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

	/**
	 * Casting to VHeAppealProgramCargo throws ClassCastException for any other cargo type before
	 * setCargo runs.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((VHeAppealProgramCargo) cargo);
	}

	public void setResults(VHeAppealProgramCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VHeAppealProgramCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds to whatever is already held, unlike setResults. Non-array or differently typed input is
	 * dropped silently.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VHeAppealProgramCargo[])
		{
			VHeAppealProgramCargo[] cbArray = (VHeAppealProgramCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VHeAppealProgramCargo[] getResults()
	{
		VHeAppealProgramCargo[] cbArray = new VHeAppealProgramCargo[this.size()];
		// The array has exactly one slot per row, so toArray fills it and this array is returned.
		this.toArray(cbArray);
		return cbArray;
	}

	public VHeAppealProgramCargo getResults(int idx)
	{
		return (VHeAppealProgramCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A given array is passed back as is, a single cargo is boxed into a new array, and other
	 * input yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VHeAppealProgramCargo[])
		{
			return (VHeAppealProgramCargo[]) obj;
		}
		else if (obj instanceof VHeAppealProgramCargo)
		{
			VHeAppealProgramCargo[] cargos = { (VHeAppealProgramCargo) obj };
			return cargos;
		}
		return null;
	}
}
