/*
 * Keeps TcTransactionsCargo objects in the inherited list and adds no state of its own. setResults
 * replaces the contents from a typed array, setGenericResults appends from an untyped one, and
 * getResults copies them back out. getRemoteCargos only converts its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.TcTransactionsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds TcTransactionsCargo rows of TC_TRANSACTIONS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class TcTransactionsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.TcTransactions";
	}

	public TcTransactionsCollection()
	{
		super();
	}

	public TcTransactionsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "TcTransactions:";
	}

	public TcTransactionsCargo getCargo()
	{
		// On an empty collection a blank cargo is added first, so the read at index 0 always has
		// an element.
		if (this.size() == 0)
		{
			this.add(new TcTransactionsCargo());
		}
		return (TcTransactionsCargo) this.get(0);
	}

	public void setCargo(TcTransactionsCargo newCargo)
	{
		// Adds when empty and otherwise overwrites only index 0; for example, three elements stay
		// three, with a new first one.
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
		this.setCargo((TcTransactionsCargo) cargo);
	}

	public void setResults(TcTransactionsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, TcTransactionsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, unlike setResults: two held plus an array of three yields
		// five; null or any other type changes nothing.
		if (obj instanceof TcTransactionsCargo[])
		{
			TcTransactionsCargo[] cbArray = (TcTransactionsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public TcTransactionsCargo[] getResults()
	{
		TcTransactionsCargo[] cbArray = new TcTransactionsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public TcTransactionsCargo getResults(int idx)
	{
		return (TcTransactionsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Only converts its argument: an array comes back as the same instance, a single cargo is
		// wrapped in a one-element array, and anything else gives null.
		if (obj instanceof TcTransactionsCargo[])
		{
			return (TcTransactionsCargo[]) obj;
		}
		else if (obj instanceof TcTransactionsCargo)
		{
			TcTransactionsCargo[] cargos = { (TcTransactionsCargo) obj };
			return cargos;
		}
		return null;
	}
}
