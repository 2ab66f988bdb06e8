/*
 * Keeps QaSampleWorkersCargo entries in an AbstractCollectionImpl and exposes them as one slot-0
 * record or as typed arrays. Because getCargo adds a blank entry to an empty list, reading the
 * single record can change what getResultsSize and getResults report afterwards.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleWorkersCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds QaSampleWorkersCargo rows of QA_SAMPLE_WORKERS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class QaSampleWorkersCollection extends AbstractCollectionImpl
{
	/**
	 * Fixed at 1; altering it breaks deserializing instances written before.
	 */
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.QaSampleWorkers";
	}

	public QaSampleWorkersCollection()
	{
		super();
	}

	public QaSampleWorkersCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "QaSampleWorkers:";
	}

	public QaSampleWorkersCargo getCargo()
	{
		if (this.size() == 0)
		{
			// Example: an empty collection becomes size 1 here, and getResults then returns a
			// one-element array holding this blank cargo.
			this.add(new QaSampleWorkersCargo());
		}
		return (QaSampleWorkersCargo) this.get(0);
	}

	public void setCargo(QaSampleWorkersCargo newCargo)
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
		this.setCargo((QaSampleWorkersCargo) cargo);
	}

	public void setResults(QaSampleWorkersCargo[] cbArray)
	{
		this.clear();
		// Entries keep the array's order; a null array throws only after the collection has
		// already been cleared.
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, QaSampleWorkersCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof QaSampleWorkersCargo[])
		{
			QaSampleWorkersCargo[] cbArray = (QaSampleWorkersCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public QaSampleWorkersCargo[] getResults()
	{
		QaSampleWorkersCargo[] cbArray = new QaSampleWorkersCargo[this.size()];
		// The array is sized exactly to the entry count, so toArray can fill it in place; its
		// return value is discarded.
		this.toArray(cbArray);
		return cbArray;
	}

	public QaSampleWorkersCargo getResults(int idx)
	{
		return (QaSampleWorkersCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof QaSampleWorkersCargo[])
		{
			return (QaSampleWorkersCargo[]) obj;
		}
		else if (obj instanceof QaSampleWorkersCargo)
		{
			// A single cargo is wrapped so callers get an array in both accepted cases; other
			// inputs give null.
			QaSampleWorkersCargo[] cargos = { (QaSampleWorkersCargo) obj };
			return cargos;
		}
		return null;
	}
}
