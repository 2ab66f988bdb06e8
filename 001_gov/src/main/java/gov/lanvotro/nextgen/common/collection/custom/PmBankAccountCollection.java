/*
 * Keeps PmBankAccountCargo objects in list order so the same object can carry one record at
 * position 0 or a whole result set. Array methods load, append and copy out the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmBankAccountCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmBankAccountCargo rows of PM_BANK_ACCOUNT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmBankAccountCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.PmBankAccount";
	}

	public PmBankAccountCollection()
	{
		super();
	}

	public PmBankAccountCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PmBankAccount:";
	}

	/**
	 * Creates and stores a blank cargo when the list is empty, so this never reads from an empty
	 * list, and it changes the size from 0 to 1.
	 */
	public PmBankAccountCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmBankAccountCargo());
		}
		return (PmBankAccountCargo) this.get(0);
	}

	public void setCargo(PmBankAccountCargo newCargo)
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
		// Delegates to setCargo after a cast, so it follows the same rule of adding when empty and
		// otherwise replacing position 0. A cargo of another type throws ClassCastException.
		this.setCargo((PmBankAccountCargo) cargo);
	}

	/**
	 * Old rows are cleared first, so an empty array leaves an empty list.
	 */
	public void setResults(PmBankAccountCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, PmBankAccountCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof PmBankAccountCargo[])
		{
			PmBankAccountCargo[] cbArray = (PmBankAccountCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public PmBankAccountCargo[] getResults()
	{
		PmBankAccountCargo[] cbArray = new PmBankAccountCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PmBankAccountCargo getResults(int idx)
	{
		return (PmBankAccountCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not read or change the list. It only turns a cargo or cargo array into an array, and
	 * returns null for anything else.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmBankAccountCargo[])
		{
			return (PmBankAccountCargo[]) obj;
		}
		else if (obj instanceof PmBankAccountCargo)
		{
			PmBankAccountCargo[] cargos = { (PmBankAccountCargo) obj };
			return cargos;
		}
		return null;
	}
}
