/*
 * Carries VInDeathCertificateCargo rows as a result list with a working cargo at the front. Rows
 * are loaded by setResults, which replaces them, or setGenericResults, which appends, and are read
 * by getResults and getResultsSize. getRemoteCargos converts its argument to an array
 * independently of the stored rows.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VInDeathCertificateCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VInDeathCertificateCargo rows of V_IN_DEATH_CERTIFICATE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VInDeathCertificateCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VInDeathCertificate";
	}

	public VInDeathCertificateCollection()
	{
		super();
	}

	public VInDeathCertificateCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VInDeathCertificate:";
	}

	/**
	 * If empty, a blank cargo is inserted before the read, so the collection gains one row as a
	 * side effect.
	 */
	public VInDeathCertificateCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VInDeathCertificateCargo());
		}
		return (VInDeathCertificateCargo) this.get(0);
	}

	/**
	 * Writing to a non-empty collection replaces index 0 only, so with five rows there are still
	 * five.
	 */
	public void setCargo(VInDeathCertificateCargo newCargo)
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
		this.setCargo((VInDeathCertificateCargo) cargo);
	}

	/**
	 * Clearing first guarantees the result matches the array exactly. An empty array leaves no
	 * rows at all.
	 */
	public void setResults(VInDeathCertificateCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VInDeathCertificateCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds the rows after any existing ones. An argument that is not a VInDeathCertificateCargo
	 * array, including null, is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VInDeathCertificateCargo[])
		{
			VInDeathCertificateCargo[] cbArray = (VInDeathCertificateCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VInDeathCertificateCargo[] getResults()
	{
		VInDeathCertificateCargo[] cbArray = new VInDeathCertificateCargo[this.size()];
		// Because the array is created with the exact row count, toArray fills this instance
		// directly.
		this.toArray(cbArray);
		return cbArray;
	}

	public VInDeathCertificateCargo getResults(int idx)
	{
		return (VInDeathCertificateCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Gives back the same array when passed one, wraps a single cargo into a one-element array,
	 * and returns null for other input.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VInDeathCertificateCargo[])
		{
			return (VInDeathCertificateCargo[]) obj;
		}
		else if (obj instanceof VInDeathCertificateCargo)
		{
			VInDeathCertificateCargo[] cargos = { (VInDeathCertificateCargo) obj };
			return cargos;
		}
		return null;
	}
}
