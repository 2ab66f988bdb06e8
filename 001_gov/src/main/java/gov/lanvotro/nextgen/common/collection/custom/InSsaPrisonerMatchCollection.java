/*
 * Stores InSsaPrisonerMatchCargo objects as an ordered list on AbstractCollectionImpl. Results
 * arrive either as a replacing array, an appending untyped object, or single index writes, and
 * they leave as an array copy, by index, or as the count. getCargo and setCargo, and their
 * AbstractCargo wrappers, work only on index 0 and create it when absent.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSsaPrisonerMatchCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InSsaPrisonerMatchCargo rows of IN_SSA_PRISONER_MATCH. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InSsaPrisonerMatchCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InSsaPrisonerMatch";
	}

	public InSsaPrisonerMatchCollection()
	{
		super();
	}

	public InSsaPrisonerMatchCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InSsaPrisonerMatch:";
	}

	/**
	 * On an empty collection this appends a new blank cargo before reading index 0, so it never
	 * returns null from an empty list. It grows the list by one in that case.
	 */
	public InSsaPrisonerMatchCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InSsaPrisonerMatchCargo());
		}
		return (InSsaPrisonerMatchCargo) this.get(0);
	}

	public void setCargo(InSsaPrisonerMatchCargo newCargo)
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
		this.setCargo((InSsaPrisonerMatchCargo) cargo);
	}

	/**
	 * clear runs before the loop, so the old rows are gone even if the loop then fails. A null
	 * array clears the collection and then throws NullPointerException on length.
	 */
	public void setResults(InSsaPrisonerMatchCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InSsaPrisonerMatchCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults, this keeps existing rows: adding a 3-element array to 2 rows gives 5.
	 * Non-matching arguments leave the collection as it was.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InSsaPrisonerMatchCargo[])
		{
			InSsaPrisonerMatchCargo[] cbArray = (InSsaPrisonerMatchCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InSsaPrisonerMatchCargo[] getResults()
	{
		InSsaPrisonerMatchCargo[] cbArray = new InSsaPrisonerMatchCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InSsaPrisonerMatchCargo getResults(int idx)
	{
		return (InSsaPrisonerMatchCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * The array branch hands back the caller's own array, not a copy.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InSsaPrisonerMatchCargo[])
		{
			return (InSsaPrisonerMatchCargo[]) obj;
		}
		else if (obj instanceof InSsaPrisonerMatchCargo)
		{
			InSsaPrisonerMatchCargo[] cargos = { (InSsaPrisonerMatchCargo) obj };
			return cargos;
		}
		return null;
	}
}
