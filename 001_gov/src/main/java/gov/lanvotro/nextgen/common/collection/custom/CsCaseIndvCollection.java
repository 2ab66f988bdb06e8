/*
 * Gathers CsCaseIndvCargo rows in a list that can be loaded from an array, read back as an array
 * or by index, and addressed as one cargo at position 0. The single-cargo methods, including the
 * AbstractCargo pair used through the base type, go through getCargo and setCargo, so they share
 * that first slot with the batch methods.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CsCaseIndvCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CsCaseIndvCargo rows of CS_CASE_INDV. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CsCaseIndvCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CsCaseIndv";
	}

	public CsCaseIndvCollection()
	{
		super();
	}

	public CsCaseIndvCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CsCaseIndv:";
	}

	public CsCaseIndvCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CsCaseIndvCargo());
		}
		return (CsCaseIndvCargo) this.get(0);
	}

	public void setCargo(CsCaseIndvCargo newCargo)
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

	/**
	 * Returning through getCargo keeps the empty case the same: the base-typed view also adds a
	 * blank row before returning.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((CsCaseIndvCargo) cargo);
	}

	public void setResults(CsCaseIndvCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CsCaseIndvCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Only a CsCaseIndvCargo array is taken; other objects are skipped silently, and accepted
		// rows are added after those already held.
		if (obj instanceof CsCaseIndvCargo[])
		{
			CsCaseIndvCargo[] cbArray = (CsCaseIndvCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CsCaseIndvCargo[] getResults()
	{
		// Sized to the current count so toArray, whose return is ignored, fills this array; an
		// empty collection yields a zero-length array.
		CsCaseIndvCargo[] cbArray = new CsCaseIndvCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CsCaseIndvCargo getResults(int idx)
	{
		return (CsCaseIndvCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CsCaseIndvCargo[])
		{
			return (CsCaseIndvCargo[]) obj;
		}
		else if (obj instanceof CsCaseIndvCargo)
		{
			CsCaseIndvCargo[] cargos = { (CsCaseIndvCargo) obj };
			return cargos;
		}
		return null;
	}
}
