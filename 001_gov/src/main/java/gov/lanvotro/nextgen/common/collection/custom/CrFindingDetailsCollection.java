/*
 * Provides typed access to a list of CrFindingDetailsCargo rows built on AbstractCollectionImpl.
 * Callers treat it as one record through getCargo and setCargo, which work on the first row and
 * add it when absent. They can also treat it as a result set, loaded by setResults or
 * setGenericResults and read with getResults or getResults(idx). getRemoteCargos only reshapes its
 * argument into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CrFindingDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CrFindingDetailsCargo rows of CR_FINDING_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CrFindingDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CrFindingDetails";
	}

	public CrFindingDetailsCollection()
	{
		super();
	}

	public CrFindingDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CrFindingDetails:";
	}

	public CrFindingDetailsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CrFindingDetailsCargo());
		}
		return (CrFindingDetailsCargo) this.get(0);
	}

	/**
	 * With an empty list the cargo is appended; otherwise index 0 is replaced and later rows are
	 * kept, so four rows stay four.
	 */
	public void setCargo(CrFindingDetailsCargo newCargo)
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
	 * The cast throws ClassCastException for other AbstractCargo subtypes, and the list is left
	 * unchanged in that case.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((CrFindingDetailsCargo) cargo);
	}

	public void setResults(CrFindingDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CrFindingDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Only a CrFindingDetailsCargo array is taken, and its rows are appended after the existing
	 * ones without clearing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof CrFindingDetailsCargo[])
		{
			CrFindingDetailsCargo[] cbArray = (CrFindingDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CrFindingDetailsCargo[] getResults()
	{
		CrFindingDetailsCargo[] cbArray = new CrFindingDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CrFindingDetailsCargo getResults(int idx)
	{
		return (CrFindingDetailsCargo) this.get(idx);
	}

	/**
	 * Includes any empty first row that getCargo or getAbstractCargo added to an empty list.
	 */
	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array argument comes back as the same object, and a lone cargo is wrapped in a
	 * one-element array.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CrFindingDetailsCargo[])
		{
			return (CrFindingDetailsCargo[]) obj;
		}
		else if (obj instanceof CrFindingDetailsCargo)
		{
			CrFindingDetailsCargo[] cargos = { (CrFindingDetailsCargo) obj };
			return cargos;
		}
		return null;
	}
}
