/*
 * Wraps AbstractCollectionImpl as an ordered list of CpEnoticeDetailCargo rows. Single-record
 * access goes through getCargo and setCargo on the first row, with getCargo adding an empty row
 * when none exists. Bulk access goes through setResults, setGenericResults and getResults, and
 * getRemoteCargos converts a single cargo or an array into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CpEnoticeDetailCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CpEnoticeDetailCargo rows of CP_ENOTICE_DETAIL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CpEnoticeDetailCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CpEnoticeDetail";
	}

	public CpEnoticeDetailCollection()
	{
		super();
	}

	public CpEnoticeDetailCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CpEnoticeDetail:";
	}

	public CpEnoticeDetailCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CpEnoticeDetailCargo());
		}
		return (CpEnoticeDetailCargo) this.get(0);
	}

	/**
	 * Either appends (empty list) or overwrites index 0 (non-empty list), so the size changes here
	 * only from 0 to 1.
	 */
	public void setCargo(CpEnoticeDetailCargo newCargo)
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
		this.setCargo((CpEnoticeDetailCargo) cargo);
	}

	/**
	 * The old rows are cleared before the loop, so this replaces rather than merges. A null array
	 * throws on length after the clear has already run.
	 */
	public void setResults(CpEnoticeDetailCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CpEnoticeDetailCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds on top of existing rows. A call with an empty array or with a non-array argument leaves
	 * the list as it was.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof CpEnoticeDetailCargo[])
		{
			CpEnoticeDetailCargo[] cbArray = (CpEnoticeDetailCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CpEnoticeDetailCargo[] getResults()
	{
		CpEnoticeDetailCargo[] cbArray = new CpEnoticeDetailCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CpEnoticeDetailCargo getResults(int idx)
	{
		return (CpEnoticeDetailCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * When given a CpEnoticeDetailCargo array, this returns the caller's own array rather than a
	 * copy; a single cargo becomes a one-element array.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CpEnoticeDetailCargo[])
		{
			return (CpEnoticeDetailCargo[]) obj;
		}
		else if (obj instanceof CpEnoticeDetailCargo)
		{
			CpEnoticeDetailCargo[] cargos = { (CpEnoticeDetailCargo) obj };
			return cargos;
		}
		return null;
	}
}
