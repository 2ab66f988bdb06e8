/*
 * Holds an ordered list of VCvEdMciIndvEligCargo objects and lets callers treat it either as a
 * full result set or as one cargo at position 0. getCargo fills an empty list with a blank cargo.
 * setCargo inserts or overwrites that slot, and the setResults overloads replace the whole list or
 * a single row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VCvEdMciIndvEligCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VCvEdMciIndvEligCargo rows of V_CV_ED_MCI_INDV_ELIG. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VCvEdMciIndvEligCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VCvEdMciIndvElig";
	}

	public VCvEdMciIndvEligCollection()
	{
		super();
	}

	public VCvEdMciIndvEligCollection(Connection con)
	{
		super(con);
	}

	/**
	 * A constant label; it does not reflect what the collection holds.
	 */
	@Override
	public String toString()
	{
		return "VCvEdMciIndvElig:";
	}

	/**
	 * Creates position 0 when it is missing, so a caller can set fields on the returned cargo
	 * without a null check.
	 */
	public VCvEdMciIndvEligCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VCvEdMciIndvEligCargo());
		}
		return (VCvEdMciIndvEligCargo) this.get(0);
	}

	/**
	 * Row count after this call is max(1, previous size): it adds only when empty.
	 */
	public void setCargo(VCvEdMciIndvEligCargo newCargo)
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
		this.setCargo((VCvEdMciIndvEligCargo) cargo);
	}

	public void setResults(VCvEdMciIndvEligCargo[] cbArray)
	{
		// A full reload; a null argument throws after the clear and so leaves the collection
		// empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VCvEdMciIndvEligCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Non-array arguments are ignored rather than rejected, and array rows are added after any
	 * existing ones.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VCvEdMciIndvEligCargo[])
		{
			VCvEdMciIndvEligCargo[] cbArray = (VCvEdMciIndvEligCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VCvEdMciIndvEligCargo[] getResults()
	{
		VCvEdMciIndvEligCargo[] cbArray = new VCvEdMciIndvEligCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VCvEdMciIndvEligCargo getResults(int idx)
	{
		return (VCvEdMciIndvEligCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Turns a single cargo or an array of them into an array without changing the list; other
	 * inputs give null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VCvEdMciIndvEligCargo[])
		{
			return (VCvEdMciIndvEligCargo[]) obj;
		}
		else if (obj instanceof VCvEdMciIndvEligCargo)
		{
			VCvEdMciIndvEligCargo[] cargos = { (VCvEdMciIndvEligCargo) obj };
			return cargos;
		}
		return null;
	}
}
