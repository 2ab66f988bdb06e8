/*
 * Keeps QcCcCaseReadingCargo objects in the inherited list and casts them back on every read.
 * setResults and setGenericResults load the list and getResults reads it back. getCargo, setCargo
 * and the AbstractCargo accessors that call them share position 0. A read of position 0 on an
 * empty list therefore adds a default cargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QcCcCaseReadingCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds QcCcCaseReadingCargo rows of QC_CC_CASE_READING. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class QcCcCaseReadingCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.QcCcCaseReading";
	}

	public QcCcCaseReadingCollection()
	{
		super();
	}

	public QcCcCaseReadingCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "QcCcCaseReading:";
	}

	public QcCcCaseReadingCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new QcCcCaseReadingCargo());
		}
		return (QcCcCaseReadingCargo) this.get(0);
	}

	/**
	 * Replaces only position 0 when it exists, so any later cargos stay in place. An empty
	 * collection grows to one element.
	 */
	public void setCargo(QcCcCaseReadingCargo newCargo)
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
	 * Delegates to getCargo, so it can also insert a default cargo into an empty collection.
	 */
	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((QcCcCaseReadingCargo) cargo);
	}

	public void setResults(QcCcCaseReadingCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Overwrites an existing position rather than appending. There is no empty-collection fallback
	 * here, unlike setCargo.
	 */
	public void setResults(int idx, QcCcCaseReadingCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof QcCcCaseReadingCargo[])
		{
			QcCcCaseReadingCargo[] cbArray = (QcCcCaseReadingCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public QcCcCaseReadingCargo[] getResults()
	{
		// The array is sized to size() so toArray fills it directly. An empty collection yields a
		// zero-length array.
		QcCcCaseReadingCargo[] cbArray = new QcCcCaseReadingCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public QcCcCaseReadingCargo getResults(int idx)
	{
		return (QcCcCaseReadingCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Never reads or changes the collection. An array is returned as is, a single cargo becomes a
	 * one-element array, and other input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof QcCcCaseReadingCargo[])
		{
			return (QcCcCaseReadingCargo[]) obj;
		}
		else if (obj instanceof QcCcCaseReadingCargo)
		{
			QcCcCaseReadingCargo[] cargos = { (QcCcCaseReadingCargo) obj };
			return cargos;
		}
		return null;
	}
}
