/*
 * Keeps CsNonCooperationCargo rows in order for callers that pass them as arrays or as a single
 * record. setResults replaces the rows, setGenericResults appends them, and getResults and
 * getResultsSize read them back. getCargo and setCargo, also reached from the AbstractCargo
 * methods, work only on index 0 of the same list. Loading a batch changes what getCargo returns,
 * and setCargo changes the first batch row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CsNonCooperationCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CsNonCooperationCargo rows of CS_NON_COOPERATION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CsNonCooperationCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CsNonCooperation";
	}

	public CsNonCooperationCollection()
	{
		super();
	}

	public CsNonCooperationCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CsNonCooperation:";
	}

	public CsNonCooperationCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CsNonCooperationCargo());
		}
		return (CsNonCooperationCargo) this.get(0);
	}

	/**
	 * On an empty collection this appends; otherwise it overwrites index 0 and keeps the rest, so
	 * the size never shrinks here.
	 */
	public void setCargo(CsNonCooperationCargo newCargo)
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
		this.setCargo((CsNonCooperationCargo) cargo);
	}

	public void setResults(CsNonCooperationCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CsNonCooperationCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// A null argument fails the instanceof test, so nothing is added and no exception is
		// raised.
		if (obj instanceof CsNonCooperationCargo[])
		{
			CsNonCooperationCargo[] cbArray = (CsNonCooperationCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CsNonCooperationCargo[] getResults()
	{
		CsNonCooperationCargo[] cbArray = new CsNonCooperationCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CsNonCooperationCargo getResults(int idx)
	{
		// The cast assumes the stored row is a CsNonCooperationCargo; the add paths in this class
		// store only that type.
		return (CsNonCooperationCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CsNonCooperationCargo[])
		{
			return (CsNonCooperationCargo[]) obj;
		}
		else if (obj instanceof CsNonCooperationCargo)
		{
			CsNonCooperationCargo[] cargos = { (CsNonCooperationCargo) obj };
			return cargos;
		}
		return null;
	}
}
