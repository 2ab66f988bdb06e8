/*
 * Keeps VInLockinActPharmacyCargo rows and supports both single-cargo and bulk access. setResults
 * replaces the list, setGenericResults appends from an Object argument, and getResults copies the
 * rows into a new typed array. getRemoteCargos reshapes its argument into an array and never
 * touches the stored rows.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VInLockinActPharmacyCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VInLockinActPharmacyCargo rows of V_IN_LOCKIN_ACT_PHARMACY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VInLockinActPharmacyCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VInLockinActPharmacy";
	}

	public VInLockinActPharmacyCollection()
	{
		super();
	}

	public VInLockinActPharmacyCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VInLockinActPharmacy:";
	}

	/**
	 * A blank cargo is added when nothing is stored, so reading an empty collection leaves it with
	 * one row.
	 */
	public VInLockinActPharmacyCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VInLockinActPharmacyCargo());
		}
		return (VInLockinActPharmacyCargo) this.get(0);
	}

	/**
	 * An empty collection gets the cargo appended. Otherwise only the first row is replaced and
	 * the size stays the same.
	 */
	public void setCargo(VInLockinActPharmacyCargo newCargo)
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
		this.setCargo((VInLockinActPharmacyCargo) cargo);
	}

	/**
	 * Earlier rows are discarded first, so loading a two-element array always leaves exactly two
	 * rows.
	 */
	public void setResults(VInLockinActPharmacyCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VInLockinActPharmacyCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults, this keeps existing rows and appends after them. Any other argument type,
	 * or null, is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VInLockinActPharmacyCargo[])
		{
			VInLockinActPharmacyCargo[] cbArray = (VInLockinActPharmacyCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VInLockinActPharmacyCargo[] getResults()
	{
		VInLockinActPharmacyCargo[] cbArray = new VInLockinActPharmacyCargo[this.size()];
		// The array is sized to the row count so toArray fills it, and the same array is returned
		// to the caller.
		this.toArray(cbArray);
		return cbArray;
	}

	public VInLockinActPharmacyCargo getResults(int idx)
	{
		return (VInLockinActPharmacyCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array argument is returned as is, a single cargo is wrapped in a one-element array, and
	 * null or any other type gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VInLockinActPharmacyCargo[])
		{
			return (VInLockinActPharmacyCargo[]) obj;
		}
		else if (obj instanceof VInLockinActPharmacyCargo)
		{
			VInLockinActPharmacyCargo[] cargos = { (VInLockinActPharmacyCargo) obj };
			return cargos;
		}
		return null;
	}
}
