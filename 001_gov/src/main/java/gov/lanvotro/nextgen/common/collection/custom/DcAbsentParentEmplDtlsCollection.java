/*
 * Wraps an indexed store of DcAbsentParentEmplDtlsCargo objects, replacing it wholesale from an
 * array, appending to it from an untyped object, and exposing its first entry as the one cargo the
 * abstract hooks see.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentEmplDtlsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcAbsentParentEmplDtlsCargo rows of DC_ABSENT_PARENT_EMPL_DTLS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcAbsentParentEmplDtlsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentEmplDtls";
	}

	public DcAbsentParentEmplDtlsCollection()
	{
		super();
	}

	public DcAbsentParentEmplDtlsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcAbsentParentEmplDtls:";
	}

	/**
	 * Creates the first entry on demand, so on an empty collection this read also writes: the size
	 * goes from 0 to 1.
	 */
	public DcAbsentParentEmplDtlsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcAbsentParentEmplDtlsCargo());
		}
		return (DcAbsentParentEmplDtlsCargo) this.get(0);
	}

	/**
	 * Uses add when empty and set at index 0 otherwise, so entries after index 0 survive the call.
	 */
	public void setCargo(DcAbsentParentEmplDtlsCargo newCargo)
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
		this.setCargo((DcAbsentParentEmplDtlsCargo) cargo);
	}

	/**
	 * Clearing comes first, so a two-element array always leaves exactly two rows, whatever was
	 * held before.
	 */
	public void setResults(DcAbsentParentEmplDtlsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcAbsentParentEmplDtlsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults this adds on top of existing rows; an argument that is not a
	 * DcAbsentParentEmplDtlsCargo array is dropped silently.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcAbsentParentEmplDtlsCargo[])
		{
			DcAbsentParentEmplDtlsCargo[] cbArray = (DcAbsentParentEmplDtlsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcAbsentParentEmplDtlsCargo[] getResults()
	{
		DcAbsentParentEmplDtlsCargo[] cbArray = new DcAbsentParentEmplDtlsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	/**
	 * Plain cast of the entry at idx; no default is created here, unlike getCargo for index 0.
	 */
	public DcAbsentParentEmplDtlsCargo getResults(int idx)
	{
		return (DcAbsentParentEmplDtlsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcAbsentParentEmplDtlsCargo[])
		{
			return (DcAbsentParentEmplDtlsCargo[]) obj;
		}
		else if (obj instanceof DcAbsentParentEmplDtlsCargo)
		{
			DcAbsentParentEmplDtlsCargo[] cargos = { (DcAbsentParentEmplDtlsCargo) obj };
			return cargos;
		}
		return null;
	}
}
