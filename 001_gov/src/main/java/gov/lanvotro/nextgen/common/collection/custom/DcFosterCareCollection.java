/*
 * Wraps the inherited collection for DcFosterCareCargo, offering a single-cargo view at position 0
 * plus whole-array and per-index access. Reading the single cargo can add a blank entry, so even a
 * read may change the size. The array loaders differ in that one clears and the other appends.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcFosterCareCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcFosterCareCargo rows of DC_FOSTER_CARE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcFosterCareCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcFosterCare";
	}

	public DcFosterCareCollection()
	{
		super();
	}

	public DcFosterCareCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcFosterCare:";
	}

	/**
	 * On an empty collection a new DcFosterCareCargo is added before the read, so size goes from 0
	 * to 1 and position 0 exists afterwards.
	 */
	public DcFosterCareCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcFosterCareCargo());
		}
		return (DcFosterCareCargo) this.get(0);
	}

	public void setCargo(DcFosterCareCargo newCargo)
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
		this.setCargo((DcFosterCareCargo) cargo);
	}

	public void setResults(DcFosterCareCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Unlike setCargo, this does not append when the index is not yet filled; it goes straight to
	 * the inherited set.
	 */
	public void setResults(int idx, DcFosterCareCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// No clear happens here, so 1 entry plus a 2-element array gives 3. Objects that are not
		// DcFosterCareCargo arrays, and null, are skipped.
		if (obj instanceof DcFosterCareCargo[])
		{
			DcFosterCareCargo[] cbArray = (DcFosterCareCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcFosterCareCargo[] getResults()
	{
		DcFosterCareCargo[] cbArray = new DcFosterCareCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcFosterCareCargo getResults(int idx)
	{
		return (DcFosterCareCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcFosterCareCargo[])
		{
			return (DcFosterCareCargo[]) obj;
		}
		else if (obj instanceof DcFosterCareCargo)
		{
			DcFosterCareCargo[] cargos = { (DcFosterCareCargo) obj };
			return cargos;
		}
		return null;
	}
}
