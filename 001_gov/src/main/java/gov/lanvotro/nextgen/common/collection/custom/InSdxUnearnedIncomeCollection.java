/*
 * Gives AbstractCollectionImpl's list accessors typed to InSdxUnearnedIncomeCargo. getCargo and
 * setCargo share element 0, creating it on first use. setResults clears and reloads from an array,
 * setGenericResults appends from an untyped argument, and getResults and getResultsSize read the
 * contents back.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSdxUnearnedIncomeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InSdxUnearnedIncomeCargo rows of IN_SDX_UNEARNED_INCOME. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InSdxUnearnedIncomeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InSdxUnearnedIncome";
	}

	public InSdxUnearnedIncomeCollection()
	{
		super();
	}

	public InSdxUnearnedIncomeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InSdxUnearnedIncome:";
	}

	public InSdxUnearnedIncomeCargo getCargo()
	{
		// On an empty list a blank cargo is appended first, so a caller that only sets fields on
		// the result still leaves one element stored.
		if (this.size() == 0)
		{
			this.add(new InSdxUnearnedIncomeCargo());
		}
		return (InSdxUnearnedIncomeCargo) this.get(0);
	}

	public void setCargo(InSdxUnearnedIncomeCargo newCargo)
	{
		// Fills an empty list or overwrites element 0; a list of five keeps all five, with only
		// the first changed.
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
		// The cast throws ClassCastException for a cargo of another type, before the list is
		// touched.
		this.setCargo((InSdxUnearnedIncomeCargo) cargo);
	}

	public void setResults(InSdxUnearnedIncomeCargo[] cbArray)
	{
		// Clearing first means the array fully replaces earlier content instead of being appended
		// to it.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InSdxUnearnedIncomeCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing; a single cargo, null or any other non-array argument fails the
		// instanceof test and is ignored.
		if (obj instanceof InSdxUnearnedIncomeCargo[])
		{
			InSdxUnearnedIncomeCargo[] cbArray = (InSdxUnearnedIncomeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InSdxUnearnedIncomeCargo[] getResults()
	{
		InSdxUnearnedIncomeCargo[] cbArray = new InSdxUnearnedIncomeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InSdxUnearnedIncomeCargo getResults(int idx)
	{
		return (InSdxUnearnedIncomeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Only reshapes its argument: an array comes back unchanged, a single cargo as a
		// one-element array, and anything else as null.
		if (obj instanceof InSdxUnearnedIncomeCargo[])
		{
			return (InSdxUnearnedIncomeCargo[]) obj;
		}
		else if (obj instanceof InSdxUnearnedIncomeCargo)
		{
			InSdxUnearnedIncomeCargo[] cargos = { (InSdxUnearnedIncomeCargo) obj };
			return cargos;
		}
		return null;
	}
}
