/*
 * Stores QcMeCaseReadingCargo objects in the inherited list behind typed getters and setters.
 * setResults replaces the whole list, setGenericResults appends to it, and getResults copies it
 * out into an array. The single-cargo methods, directly or through their AbstractCargo wrappers,
 * read and write position 0. Reading position 0 lazily creates a default cargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QcMeCaseReadingCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds QcMeCaseReadingCargo rows of QC_ME_CASE_READING. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class QcMeCaseReadingCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.QcMeCaseReading";
	}

	public QcMeCaseReadingCollection()
	{
		super();
	}

	public QcMeCaseReadingCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "QcMeCaseReading:";
	}

	/**
	 * Calling this on an empty collection adds a new default cargo first. Size checks made
	 * afterwards count it.
	 */
	public QcMeCaseReadingCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new QcMeCaseReadingCargo());
		}
		return (QcMeCaseReadingCargo) this.get(0);
	}

	public void setCargo(QcMeCaseReadingCargo newCargo)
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
	 * A cargo of any other class fails at this cast with ClassCastException before setCargo
	 * changes anything.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((QcMeCaseReadingCargo) cargo);
	}

	public void setResults(QcMeCaseReadingCargo[] cbArray)
	{
		// Clearing comes before the array's length is read, so a null array leaves the collection
		// empty and then throws NullPointerException.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, QcMeCaseReadingCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds to whatever is already held. Input that is not an array of this cargo type is dropped
	 * without error.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof QcMeCaseReadingCargo[])
		{
			QcMeCaseReadingCargo[] cbArray = (QcMeCaseReadingCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public QcMeCaseReadingCargo[] getResults()
	{
		QcMeCaseReadingCargo[] cbArray = new QcMeCaseReadingCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public QcMeCaseReadingCargo getResults(int idx)
	{
		return (QcMeCaseReadingCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array passes through unchanged, a single cargo is wrapped in a one-element array, and
	 * anything else yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof QcMeCaseReadingCargo[])
		{
			return (QcMeCaseReadingCargo[]) obj;
		}
		else if (obj instanceof QcMeCaseReadingCargo)
		{
			QcMeCaseReadingCargo[] cargos = { (QcMeCaseReadingCargo) obj };
			return cargos;
		}
		return null;
	}
}
