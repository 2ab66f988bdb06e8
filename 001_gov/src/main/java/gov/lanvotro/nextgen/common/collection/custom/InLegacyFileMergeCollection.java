/*
 * Wraps an inherited element list of InLegacyFileMergeCargo objects and offers both a one-cargo
 * view and an array view of it. getCargo, setCargo and their AbstractCargo bridges work on the
 * front entry, creating it when absent. setResults replaces the list from an array,
 * setGenericResults appends to it, and getResults copies it out. getRemoteCargos builds an array
 * from its argument without touching the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InLegacyFileMergeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InLegacyFileMergeCargo rows of IN_LEGACY_FILE_MERGE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InLegacyFileMergeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Constant key built from the package and the entity name; it does not change with the
	 * contents.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InLegacyFileMerge";
	}

	public InLegacyFileMergeCollection()
	{
		super();
	}

	public InLegacyFileMergeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InLegacyFileMerge:";
	}

	public InLegacyFileMergeCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InLegacyFileMergeCargo());
		}
		return (InLegacyFileMergeCargo) this.get(0);
	}

	public void setCargo(InLegacyFileMergeCargo newCargo)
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
	 * Casts before delegating, so handing in another cargo type fails with ClassCastException and
	 * leaves the list unchanged.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((InLegacyFileMergeCargo) cargo);
	}

	public void setResults(InLegacyFileMergeCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InLegacyFileMergeCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InLegacyFileMergeCargo[])
		{
			InLegacyFileMergeCargo[] cbArray = (InLegacyFileMergeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Builds a fresh array of the current size, so later adds or removes do not resize an array
	 * already returned.
	 */
	public InLegacyFileMergeCargo[] getResults()
	{
		InLegacyFileMergeCargo[] cbArray = new InLegacyFileMergeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InLegacyFileMergeCargo getResults(int idx)
	{
		return (InLegacyFileMergeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InLegacyFileMergeCargo[])
		{
			return (InLegacyFileMergeCargo[]) obj;
		}
		else if (obj instanceof InLegacyFileMergeCargo)
		{
			InLegacyFileMergeCargo[] cargos = { (InLegacyFileMergeCargo) obj };
			return cargos;
		}
		return null;
	}
}
