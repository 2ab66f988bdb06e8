/*
 * Keeps VCvMciEdgIndvCargo objects in order and serves them either as a whole result set or as one
 * cargo at position 0. Since both paths share a single list, a blank cargo created by getCargo on
 * an empty list is also returned by getResults.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VCvMciEdgIndvCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VCvMciEdgIndvCargo rows of V_CV_MCI_EDG_INDV. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VCvMciEdgIndvCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VCvMciEdgIndv";
	}

	public VCvMciEdgIndvCollection()
	{
		super();
	}

	public VCvMciEdgIndvCollection(Connection con)
	{
		super(con);
	}

	/**
	 * Only a fixed label is returned; row data is not included.
	 */
	@Override
	public String toString()
	{
		return "VCvMciEdgIndv:";
	}

	/**
	 * Adds a blank cargo first when nothing is stored, so the cast below always has a row to read.
	 */
	public VCvMciEdgIndvCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VCvMciEdgIndvCargo());
		}
		return (VCvMciEdgIndvCargo) this.get(0);
	}

	/**
	 * Replaces the first row when one exists and appends only to an empty list, so rows beyond 0
	 * survive.
	 */
	public void setCargo(VCvMciEdgIndvCargo newCargo)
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
		this.setCargo((VCvMciEdgIndvCargo) cargo);
	}

	public void setResults(VCvMciEdgIndvCargo[] cbArray)
	{
		// Replacement rather than merge: the list holds exactly the array's rows, in array order,
		// afterwards.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VCvMciEdgIndvCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Differs from setResults by not clearing first, so repeated calls accumulate rows.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VCvMciEdgIndvCargo[])
		{
			VCvMciEdgIndvCargo[] cbArray = (VCvMciEdgIndvCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VCvMciEdgIndvCargo[] getResults()
	{
		VCvMciEdgIndvCargo[] cbArray = new VCvMciEdgIndvCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VCvMciEdgIndvCargo getResults(int idx)
	{
		return (VCvMciEdgIndvCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Reshapes the argument only; the stored rows are neither read nor changed.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VCvMciEdgIndvCargo[])
		{
			return (VCvMciEdgIndvCargo[]) obj;
		}
		else if (obj instanceof VCvMciEdgIndvCargo)
		{
			VCvMciEdgIndvCargo[] cargos = { (VCvMciEdgIndvCargo) obj };
			return cargos;
		}
		return null;
	}
}
