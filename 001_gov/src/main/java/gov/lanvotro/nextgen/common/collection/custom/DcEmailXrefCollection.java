/*
 * Adapts the inherited collection to DcEmailXrefCargo rows. getCargo and setCargo give single-row
 * access through position 0, while setResults, setGenericResults and getResults move whole arrays
 * in and out. getRemoteCargos normalises a loose argument into an array and leaves the collection
 * untouched.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmailXrefCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcEmailXrefCargo rows of DC_EMAIL_XREF. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcEmailXrefCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcEmailXref";
	}

	public DcEmailXrefCollection()
	{
		super();
	}

	public DcEmailXrefCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcEmailXref:";
	}

	/**
	 * On an empty collection a fresh empty cargo is added first, so this call can change the size.
	 */
	public DcEmailXrefCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcEmailXrefCargo());
		}
		return (DcEmailXrefCargo) this.get(0);
	}

	/**
	 * If rows already exist, only the first is overwritten, so the count does not change.
	 */
	public void setCargo(DcEmailXrefCargo newCargo)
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
	 * The cast rejects a cargo of another type with ClassCastException before setCargo runs.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcEmailXrefCargo) cargo);
	}

	/**
	 * Replaces the contents: two rows held plus a three-element array leaves exactly three.
	 */
	public void setResults(DcEmailXrefCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcEmailXrefCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends to existing rows; a non-matching argument leaves the collection as it was.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcEmailXrefCargo[])
		{
			DcEmailXrefCargo[] cbArray = (DcEmailXrefCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcEmailXrefCargo[] getResults()
	{
		DcEmailXrefCargo[] cbArray = new DcEmailXrefCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcEmailXrefCargo getResults(int idx)
	{
		return (DcEmailXrefCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A null or unrelated object gives null; the collection itself is never read or changed here.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcEmailXrefCargo[])
		{
			return (DcEmailXrefCargo[]) obj;
		}
		else if (obj instanceof DcEmailXrefCargo)
		{
			DcEmailXrefCargo[] cargos = { (DcEmailXrefCargo) obj };
			return cargos;
		}
		return null;
	}
}
