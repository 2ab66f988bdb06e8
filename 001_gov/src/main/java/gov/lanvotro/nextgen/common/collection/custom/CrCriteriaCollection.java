/*
 * Keeps CrCriteriaCargo rows in the list inherited from AbstractCollectionImpl and exposes them
 * either as one record at the first position or as a whole array. getCargo creates that first row
 * when the list is empty, and setCargo adds or overwrites it. setResults replaces the list,
 * setGenericResults appends to it and getResults copies it out.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CrCriteriaCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CrCriteriaCargo rows of CR_CRITERIA. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CrCriteriaCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CrCriteria";
	}

	public CrCriteriaCollection()
	{
		super();
	}

	public CrCriteriaCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CrCriteria:";
	}

	/**
	 * An empty list first receives a new CrCriteriaCargo, so reading here can raise the size from
	 * 0 to 1.
	 */
	public CrCriteriaCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CrCriteriaCargo());
		}
		return (CrCriteriaCargo) this.get(0);
	}

	public void setCargo(CrCriteriaCargo newCargo)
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
	 * Has the same side effect as getCargo: an empty collection ends up with one empty row.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((CrCriteriaCargo) cargo);
	}

	/**
	 * Clears first, then adds in array order, so a three-element array leaves three rows.
	 */
	public void setResults(CrCriteriaCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CrCriteriaCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CrCriteriaCargo[])
		{
			CrCriteriaCargo[] cbArray = (CrCriteriaCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Allocates size() slots and returns the array passed to toArray, not toArray's return value.
	 */
	public CrCriteriaCargo[] getResults()
	{
		CrCriteriaCargo[] cbArray = new CrCriteriaCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CrCriteriaCargo getResults(int idx)
	{
		return (CrCriteriaCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns null unless obj is a CrCriteriaCargo or an array of them.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CrCriteriaCargo[])
		{
			return (CrCriteriaCargo[]) obj;
		}
		else if (obj instanceof CrCriteriaCargo)
		{
			CrCriteriaCargo[] cargos = { (CrCriteriaCargo) obj };
			return cargos;
		}
		return null;
	}
}
