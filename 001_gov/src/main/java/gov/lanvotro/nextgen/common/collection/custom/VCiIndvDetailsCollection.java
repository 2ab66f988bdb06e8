/*
 * Keeps a list of VCiIndvDetailsCargo objects and converts between it, typed arrays and the
 * single-cargo form used by framework code. getCargo and getAbstractCargo treat the first element
 * as the current cargo and create a blank one on demand, so reads can grow an empty list to one
 * element. setCargo adds or overwrites that element. setResults replaces the list from an array,
 * while setGenericResults appends only when given an array of this cargo type.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VCiIndvDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VCiIndvDetailsCargo rows of V_CI_INDV_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VCiIndvDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * The returned name is this class's qualified name minus the Collection suffix.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VCiIndvDetails";
	}

	public VCiIndvDetailsCollection()
	{
		super();
	}

	public VCiIndvDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VCiIndvDetails:";
	}

	/**
	 * A blank cargo is added when the list is empty, so the value is never null and size becomes
	 * 1.
	 */
	public VCiIndvDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VCiIndvDetailsCargo());
		}
		return (VCiIndvDetailsCargo) this.get(0);
	}

	public void setCargo(VCiIndvDetailsCargo newCargo)
	{
		// Appends when empty, otherwise overwrites position 0; a list of four keeps four elements.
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
		this.setCargo((VCiIndvDetailsCargo) cargo);
	}

	public void setResults(VCiIndvDetailsCargo[] cbArray)
	{
		// Clearing comes before the loop, so a null array empties the collection and then throws
		// NullPointerException.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VCiIndvDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing; null or a single cargo does not match and changes nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VCiIndvDetailsCargo[])
		{
			VCiIndvDetailsCargo[] cbArray = (VCiIndvDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VCiIndvDetailsCargo[] getResults()
	{
		VCiIndvDetailsCargo[] cbArray = new VCiIndvDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VCiIndvDetailsCargo getResults(int idx)
	{
		return (VCiIndvDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Works only on the argument: a single cargo becomes a one-element array and unmatched input
	 * returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VCiIndvDetailsCargo[])
		{
			return (VCiIndvDetailsCargo[]) obj;
		}
		else if (obj instanceof VCiIndvDetailsCargo)
		{
			VCiIndvDetailsCargo[] cargos = { (VCiIndvDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
