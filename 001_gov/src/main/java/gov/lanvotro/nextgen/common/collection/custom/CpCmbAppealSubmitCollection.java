/*
 * Provides typed list access to CpCmbAppealSubmitCargo rows held by AbstractCollectionImpl. The
 * first row acts as the single record for getCargo, setCargo and their AbstractCargo counterparts,
 * while setResults, setGenericResults and getResults move whole result sets in and out as arrays.
 * getRemoteCargos only reshapes its argument and does not touch the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CpCmbAppealSubmitCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CpCmbAppealSubmitCargo rows of CP_CMB_APPEAL_SUBMIT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CpCmbAppealSubmitCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CpCmbAppealSubmit";
	}

	public CpCmbAppealSubmitCollection()
	{
		super();
	}

	public CpCmbAppealSubmitCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CpCmbAppealSubmit:";
	}

	public CpCmbAppealSubmitCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CpCmbAppealSubmitCargo());
		}
		return (CpCmbAppealSubmitCargo) this.get(0);
	}

	/**
	 * Writes position 0 only: on an empty list the cargo is appended, otherwise it replaces the
	 * first row and the rest stay as they were.
	 */
	public void setCargo(CpCmbAppealSubmitCargo newCargo)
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
	 * Delegates to getCargo, so an empty collection gains an empty first row as a side effect.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((CpCmbAppealSubmitCargo) cargo);
	}

	/**
	 * Full replacement: clear empties the list, then each array element is added in order, so a
	 * zero-length array leaves nothing behind.
	 */
	public void setResults(CpCmbAppealSubmitCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CpCmbAppealSubmitCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends to existing rows instead of replacing them; with one row held, a two-element array
	 * gives three. Input of any other type is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof CpCmbAppealSubmitCargo[])
		{
			CpCmbAppealSubmitCargo[] cbArray = (CpCmbAppealSubmitCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CpCmbAppealSubmitCargo[] getResults()
	{
		CpCmbAppealSubmitCargo[] cbArray = new CpCmbAppealSubmitCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CpCmbAppealSubmitCargo getResults(int idx)
	{
		return (CpCmbAppealSubmitCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CpCmbAppealSubmitCargo[])
		{
			return (CpCmbAppealSubmitCargo[]) obj;
		}
		else if (obj instanceof CpCmbAppealSubmitCargo)
		{
			CpCmbAppealSubmitCargo[] cargos = { (CpCmbAppealSubmitCargo) obj };
			return cargos;
		}
		return null;
	}
}
